/*
 * Tests ProjectList with a WindowContainer backed by a plain AWT Panel and three Window panels.
 * setUp adds A, B and C in that order. Each added window becomes the active one, so C is active at
 * the start of every test. The tests check the panel's child order as well as the list, so
 * additions and removals must reach both.
 */
package alvelia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Panel;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import alvelia.ui.gui.WindowContainer;
import alvelia.ui.gui.WindowSystemClient;

/**
 * ProjectList のプロジェクト・ウィンドウ管理のテストです。
 */
public class ProjectListTest
{
	/** キャンバスを持つウィンドウです。 */
	static class Window extends Panel implements WindowSystemClient
	{
		/**
		 * Each window gets its own proxy canvas. Canvases are therefore distinct and identify
		 * their window in setActiveProject.
		 */
		private ICanvas2D mCanvas = (ICanvas2D) Proxy.newProxyInstance(ICanvas2D.class.getClassLoader(),
				new Class<?>[] { ICanvas2D.class }, (proxy, method, args) -> null);

		/**
		 * Last value passed to setActive, used to check which window is marked active.
		 */
		boolean mActive;

		public ICanvas2D getCanvas()
		{
			return mCanvas;
		}

		public void setActive(boolean active)
		{
			mActive = active;
		}

		public Component getComponent()
		{
			return this;
		}
	}

	private Panel mPanel = new Panel();

	private ProjectList mList;

	private Window mA = new Window();

	private Window mB = new Window();

	private Window mC = new Window();

	@Before
	public void setUp()
	{
		mList = new ProjectList(new WindowContainer()
		{
			public void addChild(WindowSystemClient c)
			{
				mPanel.add(c.getComponent());
			}

			// Left empty; the tests check activity through setActive instead.
			public void update(WindowSystemClient c, boolean b)
			{
			}

			public Container getContainer()
			{
				return mPanel;
			}
		});
		mList.addProjectList(mA);
		mList.addProjectList(mB);
		mList.addProjectList(mC);
	}

	@Test
	public void addedWindowBecomesActiveAndCanvasSwitchesIt()
	{
		assertEquals(Arrays.asList(mA, mB, mC), Arrays.asList(mPanel.getComponents()));
		assertSame(mC, mList.getActiveProject());
		assertTrue(mC.mActive);
		assertFalse(mB.mActive);

		// Switching by canvas returns the newly active window, sets its flag and clears the old
		// one's.
		assertSame(mA, mList.setActiveProject(mA.getCanvas()));
		assertTrue(mA.mActive);
		assertFalse(mC.mActive);
	}

	@Test
	public void setActiveProjectAnswersNullForUnknownOrActiveCanvas()
	{
		// A canvas that belongs to no listed window gives null.
		assertNull(mList.setActiveProject(new Window().getCanvas()));
		// The canvas of the already active window also gives null, and C stays active.
		assertNull(mList.setActiveProject(mC.getCanvas()));
		assertSame(mC, mList.getActiveProject());
	}

	@Test
	public void removingActiveWindowActivatesLastOneLeft()
	{
		mList.setActiveProject(mA.getCanvas());
		// Removing the active A leaves B and C. The last remaining window, C, becomes active
		// rather than the first.
		mList.removeActiveProject();

		assertEquals(Arrays.asList(mB, mC), mList.getList());
		assertEquals(Arrays.asList(mB, mC), Arrays.asList(mPanel.getComponents()));
		assertSame(mC, mList.getActiveProject());
		assertTrue(mC.mActive);
	}

	@Test
	public void removeCanvasChildRemovesOtherWindow()
	{
		// Removing the inactive B leaves A and C in both the list and the panel, and C stays
		// active.
		mList.removeCanvasChild(mB);

		assertEquals(Arrays.asList(mA, mC), mList.getList());
		assertEquals(Arrays.asList(mA, mC), Arrays.asList(mPanel.getComponents()));
		assertSame(mC, mList.getActiveProject());
	}
}
