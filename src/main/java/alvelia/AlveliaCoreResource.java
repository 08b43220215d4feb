package alvelia;

/**
 * コア・リソースの基底クラスです。
 */
public class AlveliaCoreResource
{
}
