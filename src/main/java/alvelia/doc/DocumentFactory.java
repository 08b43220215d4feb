package alvelia.doc;

/**
 * ドキュメントを生成するファクトリです。
 */
public class DocumentFactory
{
}
