package alvelia.geom;

import java.awt.Cursor;

/**
 * MouseCursorに関するインタフェイスです。
 */
public interface ICursor
{
    /** 標準カーソル。 */
    Cursor CURSOR_DEF = new Cursor(Cursor.DEFAULT_CURSOR);

    /** 垂直カーソル。 */
    Cursor CURSOR_VERT = new Cursor(Cursor.N_RESIZE_CURSOR);

    /** 移動カーソル。 */
    Cursor CURSOR_MOVE = new Cursor(Cursor.MOVE_CURSOR);

    /** 水平カーソル。 */
    Cursor CURSOR_HOR = new Cursor(Cursor.W_RESIZE_CURSOR);

    /** 北東カーソル。 */
    Cursor CURSOR_NE = new Cursor(Cursor.NE_RESIZE_CURSOR);

    /** 北西カーソル。 */
    Cursor CURSOR_NW = new Cursor(Cursor.NW_RESIZE_CURSOR);

    /** 南西カーソル。 */
    Cursor CURSOR_SW = new Cursor(Cursor.SW_RESIZE_CURSOR);

    /** 南東カーソル。 */
    Cursor CURSOR_SE = new Cursor(Cursor.SE_RESIZE_CURSOR);

    /** ウェイトカーソル。 */
    Cursor CURSOR_WAIT = new Cursor(Cursor.WAIT_CURSOR);

    /** ハンドカーソル。 */
    Cursor CURSOR_HAND = new Cursor(Cursor.HAND_CURSOR);

    /**
     * ジオメトリのリサイズ時に適切なカーソルを返します。
     */
    Cursor getCursor(Object obj);

    /**
     * リサイズ・イベントを含んでいるかどうかを返します。
     */
    boolean isContainsResizeGeom(Object obj);
}
