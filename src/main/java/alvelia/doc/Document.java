package alvelia.doc;

/**
 * ドキュメントです。
 */
public class Document
{
}
