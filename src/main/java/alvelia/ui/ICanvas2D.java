package alvelia.ui;

import java.awt.Cursor;
import java.awt.Point;

import jp.kitec.lib.kwt.IPopupMenu;
import jp.kitec.lib.kwt.KCursor;
import jp.kitec.lib.kwt.KDimension;
import jp.kitec.lib.kwt.KRichGraphics;
import jp.kitec.lib.kwt.KViewPort;
import jp.kitec.lib.util.tree.ObjectFolder;

import alvelia.doc.Document;
import alvelia.doc.Project;
import alvelia.geom.WorkSheet;
import alvelia.ui.command.Command;

/**
 * キャンバスです。
 */
public interface ICanvas2D extends ICanvasBase
{
	/** 描画モード カーソルのみ表示されます。 */
	static final short DRAW_SIMPLE = 1;

	/** 描画モード カーソルとラインのみ表示されます。 */
	static final short DRAW_LINE = 2;

	/** 描画モード 全てのオブジェクトが表示されます。 */
	static final short DRAW_FULL = 0;

	/** 標準マウスカーソル。 */
	public static final Cursor MOUSE_DEF = new Cursor(Cursor.DEFAULT_CURSOR);

	/** WAITマウスカーソル。 */
	public static final Cursor MOUSE_WAIT = new Cursor(Cursor.WAIT_CURSOR);

	/** 移動マウスカーソル。 */
	public static final Cursor MOUSE_MOVE = new Cursor(Cursor.MOVE_CURSOR);

	/** ハンドマウスカーソル。 */
	public static final Cursor MOUSE_HAND = new Cursor(Cursor.HAND_CURSOR);

	/** 十字線カーソル。 */
	public static final Cursor MOUSE_CROSS = new Cursor(Cursor.CROSSHAIR_CURSOR);

	/**
	 * ドキュメントを設定します。
	 */
	void setDocument(Document newDoc);

	/**
	 * ドキュメントを返します。
	 */
	Document getDocument();

	/**
	 * プロジェクトを返します。
	 */
	Project getProject();

	/**
	 * カーソルを設定します。
	 */
	void setCursor(KCursor cs);

	/**
	 * コンテキストを表します。
	 */
	void showContext(int x, int y);

	/**
	 * ポップアップ・メニューを返します。
	 */
	IPopupMenu getPopupMenu();

	/**
	 * 現在のポップアップ・メニュー座標を返します。
	 */
	Point getPopupPos();

	/**
	 * ポップアップ・メニュー表示を終了します。
	 */
	void endContext();

	/**
	 * ポップアップ・メニューが表示されているかどうかを取得します。
	 */
	boolean isShowContext();

	/**
	 * 資源をファイルに保存します。
	 */
	void save(ObjectFolder fld);

	/**
	 * ファイルから資源を読み込みます。
	 */
	void load(ObjectFolder fld);

	/**
	 * View関して変更が掛かった時、呼び出してください。
	 */
	void updateView();

	/**
	 * ビューポートを返します。
	 */
	KViewPort getViewPort();

	/**
	 * 縮尺を設定します。
	 */
	void setZoomAsScale(double ed);

	/**
	 * 拡大・縮小率を取得します。
	 */
	int getZoomRatio();

	/**
	 * ワーク・シートを返します。
	 */
	WorkSheet getWorkSheet();

	/**
	 * ビューをデフォルトの縮小率に設定します。
	 */
	void resetView();

	/**
	 * グリッドの表示設定します。
	 */
	void setDispGrid(boolean disp);

	/**
	 * グリッドの表示状態を返します。
	 */
	boolean isDispGrid();

	/**
	 * 描画モードを設定します。
	 */
	void setDrawMode(short mode);

	/**
	 * 描画モードを取得します。
	 */
	short getDrawMode();

	/**
	 * 現在のイメージバッファーを描画します。
	 */
	void paintCurrentBuffer(KRichGraphics g);

	/**
	 * イメージを更新します。
	 */
	void updateImage();

	/**
	 * カレントマウスモードをセットします。
	 */
	void setMouseCommand(Command element);

	/**
	 * 現在のマウス座標を返します。
	 */
	public Point getCurrentMousePos();

	/**
	 * カレントマウス座標をセットします。
	 */
	public void updateCurrentMousePos(int x, int y, int mod);

	/**
	 * キャンバスサイズを返します。
	 */
	public KDimension getKSize();

}
