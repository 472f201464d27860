/*
 * Sends events, keyed by message name, to listeners held by weak reference. register and
 * removeListener change a map from message name to a list of weak references while holding the
 * shared LOCK. dispatch fills a pooled TPFEvent, passes it to notifyListeners, then returns it to
 * the pool, so a listener must copy any fields it needs instead of keeping the event. Listeners
 * that have been garbage-collected are removed only when a list is walked.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * tpf事件分发器
 * 
 */
public class EventDispatcher {

	/**
	 * This lock is static, so register and removeListener on every EventDispatcher instance take
	 * the same monitor. notifyListeners takes it only to look the list up, not while calling listeners.
	 */
	public static final Object LOCK = new Object();

	/**
	 * 该事件分发器持有的事件监听列表
	 */
	public HashMap<String, List<WeakReference<TPFEventListener>>> listeners;

	/**
	 * 内部使用的事件池
	 */
	public EventPool pool;

	/**
	 * 构造函数
	 */
	public EventDispatcher() {
		this.listeners = new HashMap<String, List<WeakReference<TPFEventListener>>>();
		this.pool = new EventPool(20);
	}

	/**
	 * 分发事件，并指定事件消息的内容
	 * 
	 * @param msg
	 *            事件消息类型
	 * @param p1
	 *            p1参数
	 * @param p2
	 *            p2参数
	 * @param p3
	 *            p3参数
	 * @param data
	 *            数据参数
	 * @return 始终返回0
	 */
	public int dispatch(String msg, int p1, int p2, int p3, Object data) {
		if (null == msg) {
			return 0;
		}
		// obtain and recycle bracket the notification, so this event object is valid only until
		// notifyListeners returns.
		TPFEvent e = this.pool.obtain();
		e.msg = msg;
		e.p1 = p1;
		e.p2 = p2;
		e.p3 = p3;
		e.data = data;
		this.notifyListeners(e);
		this.pool.recycle(e);
		return 0;
	}

	/** The same as dispatch, under the name the message rows and settings screens call. */
	public int sendEvent(String msg, int p1, int p2, int p3, Object data) {
		return dispatch(msg, p1, p2, p3, data);
	}

	public int notifyEvent(String msg, int p1, int p2, int p3, Object data) {
		return dispatch(msg, p1, p2, p3, data);
	}

	public int publish(String msg, int p1, int p2, int p3, Object data) {
		return dispatch(msg, p1, p2, p3, data);
	}

	/**
	 * 通知监听器
	 * 
	 * @param e
	 *            事件消息
	 */
	public void notifyListeners(TPFEvent e) {
		if (null == e) {
			return;
		}

		if (null == e.msg) {
			return;
		}

		List<WeakReference<TPFEventListener>> l;
		synchronized (LOCK) {
			l = this.listeners.get(e.msg);
		}
		if (null == l) {
			return;
		}

		for (Iterator<WeakReference<TPFEventListener>> i = l.iterator(); i.hasNext();) {
			WeakReference<TPFEventListener> r = i.next();
			TPFEventListener listener = r.get();
			// register creates each list as a CopyOnWriteArrayList, whose iterator walks a
			// snapshot, so removing the cleared reference here does not disturb the loop.
			if (null == listener) {
				// 删除失效的引用
				l.remove(r);
				continue;
			}
			if (listener.useNewMode()) {
				listener.onTPFEvent(e);
			} else {
				listener.onTPFEvent(e.msg, e.p1, e.p2, e.p3, e.data);
			}
		}
	}

	/**
	 * 事件注册
	 * 
	 * @param l
	 *            注册的监听器
	 * @param s
	 *            监听的事件范围
	 */
	public void register(TPFEventListener l, String[] s) {
		if (null == l || null == s) {
			return;
		}
		synchronized (LOCK) {
			WeakReference<TPFEventListener> r;
			TPFEventListener listener;
			for (String m : s) {
				if (null == m) {
					continue;
				}
				List<WeakReference<TPFEventListener>> list = this.listeners.get(m);
				if (null == list) {
					list = new CopyOnWriteArrayList<WeakReference<TPFEventListener>>();
					this.listeners.put(m, list);
				}

				// Listeners are compared by identity, so registering the same listener twice for
				// one message keeps one reference and one dispatch calls it once.
				boolean found = false;
				for (Iterator<WeakReference<TPFEventListener>> i = list.iterator(); i.hasNext();) {
					r = i.next();
					listener = r.get();
					if (null == listener) {
						// 失效的引用，删除
						list.remove(r);
						continue;
					}
					if (listener == l) {
						// 监听器已经存在
						found = true;
						break;
					}
				}
				if (!found) {
					list.add(new WeakReference<TPFEventListener>(l));
				}
			}
		}
	}

	/**
	 * 事件反注册 配对使用
	 * 
	 * @param l
	 *            反注册的监听器
	 * @param msg
	 *            监听的事件范围
	 */
	public void unregister(TPFEventListener l, String[] msg) {
		this.removeListener(msg, l);
	}

	/**
	 * 统一处理反注册的部分。
	 * 
	 * @param msg
	 *            指定的事件消息数组。
	 * @param listener
	 *            引用的监听器。
	 */
	public void removeListener(String[] msg, TPFEventListener listener) {
		if (null == msg) {
			return;
		}
		synchronized (LOCK) {

			WeakReference<TPFEventListener> r;
			TPFEventListener l;
			for (String m : msg) {
				if (null == m) {
					continue;
				}
				List<WeakReference<TPFEventListener>> list = this.listeners.get(m);
				if (null == list) {
					continue;
				}
				for (Iterator<WeakReference<TPFEventListener>> i = list.iterator(); i.hasNext();) {
					r = i.next();
					l = r.get();
					// A null listener argument still clears dead references for the given
					// messages. Lists left empty stay in the map.
					if (null == l || l == listener) {
						// 删除失效的引用或是指定的引用。
						list.remove(r);
					}
				}
			}
		}
	}


	/** The same as register, under the name the start-up tasks use. */
	public void addListener(TPFEventListener l, String[] s) {
		register(l, s);
	}

	/** The same as register, under the name the settings screens use. */
	public void subscribe(TPFEventListener l, String[] s) {
		register(l, s);
	}

	/** The same as removeListener, under the name the settings screens use. */
	public void unsubscribe(String[] msg, TPFEventListener l) {
		removeListener(msg, l);
	}

	/** The same as register, under the name the favourites list uses. */
	public void addObserver(TPFEventListener l, String[] s) {
		register(l, s);
	}

	/** The same as removeListener, under the name the favourites list uses. */
	public void removeObserver(String[] msg, TPFEventListener l) {
		removeListener(msg, l);
	}

	/** The same, with the listener first, as the cast control names it. */
	public void removeObserver(TPFEventListener l, String[] msg) {
		removeListener(msg, l);
	}

	public void registerObserver(TPFEventListener l, String[] s) {
		register(l, s);
	}

	public void unregisterObserver(String[] msg, TPFEventListener l) {
		unregister(l, msg);
	}

	/**
	 * Reads the user anew from the server in the given scene of the corp, so what shows the user's
	 * info (after an avatar change, say) is refreshed; the callback, when given, gets the user.
	 */
	public void refreshUserInfo(long userId, long corpId, int sceneType, int flags,
			com.tencent.weworklocal.foundation.callback.IGetUserCallback callback) {
		UserManager.getUserWithScene(userId, sceneType, corpId, callback);
	}
}
