package alvelia.doc;

/**
 * プロジェクトです。
 */
public class Project
{
}
