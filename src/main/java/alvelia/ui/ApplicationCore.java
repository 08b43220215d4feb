package alvelia.ui;

/**
 * Applicationに関する基本インタフェイスです。
 */
public interface ApplicationCore
{
}
