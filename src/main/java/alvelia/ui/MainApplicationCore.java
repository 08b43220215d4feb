package alvelia.ui;

import java.awt.Container;

import jp.kitec.lib.io.FileSystem;

import alvelia.doc.DocumentFactory;

/**
 * ApplicationのImplementに関するインタフェイスです。
 */
public interface MainApplicationCore extends ApplicationCore
{
    /**
     * イメージ・オブジャーバーを取得します。
     */
    Container getImageObserver();


    /**
     * リソースのファイルシステムを返します。
     * paramsは不定の文字列引数になります。
     */
    FileSystem getResourceFileSystem(String name, String[] params);

    /**
     * 編集エディタを開きます。既に開いているときはBringToFrontします。
     */
    void openDocument(String num);

    /**
     * 外部に問い合わせをします。
     */
    byte[] inquiry(String key, byte[] data);

    /**
     * スクリプトを実行します。
     */
    boolean callScript(String scname, String[] args);
    
    /**
     * 外部に対しインターフェイスします。
     */
    Object getScriptObject(String key, String[] args);

    /**
     * アプリケーションと環境の関連情報を入手します。引数はアプリケーション側で使用しなくて構いません。
     */
    String getApplicationParameter(String arg);

    /**
     * ドキュメントの実体をかえします。
     */
    DocumentFactory getDocumentFactory();
}
