/*
 * Tracks the open project windows shown in a WindowContainer and which one is active. Activation
 * is switched through updateActive, which clears the previous client's flag, pushes the new one to
 * the container and revalidates its layout. Adding a client activates it, and removing the active
 * one hands activation to the last client in the list.
 */
package alvelia.ui;

import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import alvelia.ui.gui.WindowContainer;
import alvelia.ui.gui.WindowSystemClient;

public class ProjectList
{
	/** プロジェクトリスト。 */
	private ArrayList<WindowSystemClient> mList;

	private WindowSystemClient mActiveProject;

	private WindowContainer mCanvasContainer;

	public ProjectList(WindowContainer ct)
	{
		mCanvasContainer = ct;
		mList = new ArrayList<WindowSystemClient>();
	}

	public void addProjectList(WindowSystemClient prj)
	{
		// Adding a client that is already listed is ignored and does not reactivate it.
		if (!mList.contains(prj))
		{
			mList.add(prj);

			if (mCanvasContainer != null)
				mCanvasContainer.addChild(prj);

			updateActive(prj);
		}
	}

	/** アクティブプロジェクトを取得する。 */
	public WindowSystemClient getActiveProject()
	{
		return mActiveProject;
	}

	/** プロジェクトとアクティブプロジェクトにする。 */
	public WindowSystemClient setActiveProject(ICanvas2D can)
	{
		// リストに調べ、現在のCanvasがない場合、
		// NULLを返す。
		WindowSystemClient c = null;
		for(int i = 0;i < mList.size();i++)
		{
			WindowSystemClient f = mList.get(i);
			if(f != null)
			{
				if(f.getCanvas() == can)
				{
					c = f;
					break;
				}
			}
		}

		// 現在のプロジェクトと
		// 同じであれば、変更しない
		if (c != null && c != mActiveProject)
		{
			// Returns the client only when activation changed; an unknown canvas or the already
			// active one gives null.
			updateActive(c);
			return mActiveProject;
		}

		return null;
	}

	private void updateActive(WindowSystemClient c)
	{
		if (mActiveProject != null)
			mActiveProject.setActive(false);

		mActiveProject = c;
		// c must not be null, since setActive is called on it.
		mActiveProject.setActive(true);

		if (mCanvasContainer != null)
		{
			mCanvasContainer.update(mActiveProject, false);
			mCanvasContainer.getContainer().validate();
		}
	}

	public void removeActiveProject()
	{
		WindowSystemClient active = getActiveProject();
		if (active != null)
		{
			if (mList.contains(active))
				mList.remove(active);

			if (mCanvasContainer != null)
			{
				mCanvasContainer.getContainer().remove((Container) active);
				mCanvasContainer.getContainer().validate();
			}
		}

		// The last remaining client becomes active, or none when the list is empty.
		if (mList.size() > 0)
		{
			WindowSystemClient last = mList.get(mList.size() - 1);
			if (last != null)
			{
				updateActive(last);
			}
		}
		else
			mActiveProject = null;
	}

	public void removeCanvasChild(WindowSystemClient c)
	{
		// Removing the active client goes through removeActiveProject so a successor is chosen.
		if (c == getActiveProject())
		{
			removeActiveProject();
			return;
		}

		if (c != null)
		{
			if (mList.contains(c))
				mList.remove(c);

			if (mCanvasContainer != null)
			{
				mCanvasContainer.getContainer().remove(c.getComponent());
				mCanvasContainer.getContainer().validate();
			}
		}
	}

	public List<WindowSystemClient> getList()
	{
		return mList;
	}
}
