package alvelia.ui.gui;

import java.awt.Container;

/**
 * プロジェクト・ウィンドウを保持する領域のインタフェイスです。
 */
public interface WindowContainer
{
	/**
	 * ウィンドウを追加します。
	 */
	void addChild(WindowSystemClient c);

	/**
	 * ウィンドウの表示を更新します。
	 */
	void update(WindowSystemClient c, boolean b);

	/**
	 * コンテナを返します。
	 */
	Container getContainer();
}
