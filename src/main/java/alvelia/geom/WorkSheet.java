package alvelia.geom;

/**
 * ワーク・シートです。
 */
public class WorkSheet
{
}
