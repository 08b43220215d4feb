package alvelia.ui.gui;

import java.awt.Component;

import alvelia.ui.ICanvas2D;

/**
 * プロジェクト・ウィンドウのインタフェイスです。
 */
public interface WindowSystemClient
{
	/**
	 * キャンバスを返します。
	 */
	ICanvas2D getCanvas();

	/**
	 * アクティブ状態を設定します。
	 */
	void setActive(boolean active);

	/**
	 * コンポーネントを返します。
	 */
	Component getComponent();
}
