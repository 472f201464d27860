/*
 * Wraps a native department object, held as a long handle, and turns it into a cached protobuf
 * view for Java callers. getInfo decodes the native bytes on first use and again only after a
 * native change callback or forceRefreshInfo marks the cache stale. External observers go into
 * mOutObservers; the first one added registers a single internal observer with native code, which
 * marks the cache stale and passes each event on to the list. Parcelling writes a copied native
 * handle, so each side owns its own handle, and finalize later detaches the internal observer and
 * frees the handle on the main thread.
 */
package com.tencent.weworklocal.foundation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wework.foundation.api.model.IDepartment;
import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.common.WeakObserverList;
import com.tencent.weworklocal.foundation.observer.IDepartmentObserver;

import unnamed.AppLogger;
import unnamed.NullSafeStrings;
import unnamed.ThreadUtil;

public class Department extends NativeHandleHolder implements Parcelable, IDepartment {

    /**
     * getNodeType maps the native integer onto these ordinals, so the order of the constants must
     * match native code: 0 is Normal, 1 is GuidancePath and 2 is GuidanceUnit.
     */
    public enum NodeType {
      Normal,
      GuidancePath,
      GuidanceUnit,
    }

    public abstract class DepartmentObserverInternal extends NativeHandleHolder implements IDepartmentObserver {
        private DepartmentObserverInternal() {
        }
    }

    /**
     * Joins non-empty names with DEPARTMENT_SPLIT, and adds the separator only once the builder
     * already holds text, so leading unnamed departments leave no leading separator. For example,
     * names "", "A", "B" give "A / B", and an empty array gives "". Elements must be non-null
     * because each one's getInfo is called.
     */
    public static String buildPath(Department[] departments) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < departments.length; i++) {
            if (i > 0 && !NullSafeStrings.isEmpty(sb.toString()))
                sb.append(DEPARTMENT_SPLIT);
            if (!NullSafeStrings.isEmpty(departments[i].getInfo().name))
                sb.append(departments[i].getInfo().name);
        }
        return sb.toString();
    }

    /**
     * 取出缓存的部门，并清空缓存
     */
    public static Department getCacheDepartment() {
        Department department = Department.mDepartment;
        Department.mDepartment = null;
        return department;
    }

    /**
     * A zero handle is logged and reported but still stored, so the object is built anyway and
     * finalize later skips freeing it.
     */
    private void init(long handle) {
        if (handle == 0) {
            AppLogger.error("Model", "handle = 0");
            AppLogger.report("invalid handle", "");
        }

        mNativeHandle = handle;
    }

    /**
     * 缓存一个部门
     */
    public static void setCacheDepartment(Department department) {
        Department.mDepartment = department;
    }

    /**
     * Creates and registers the internal observer at most once, when at least one external
     * observer exists. Removing observers never unregisters it, so it stays attached until
     * finalize.
     */
    private void updateInternalObserver() {
        if (!mOutObservers.isEmpty() && mInternalObserver == null) {
            mInternalObserver = new DepartmentObserverInternal() {
                @Override
                public void onChildsDepartmentChanged(long[] deptIds) {
                    // The cache is marked stale before observers are notified, so a listener that
                    // calls getInfo inside its callback reads fresh data.
                    mInfoChanged = true;
                    mOutObservers.Notify("onChildsDepartmentChanged", (Object) deptIds);
                }

                @Override
                public void onMembersChanged(User[] users) {
                    mInfoChanged = true;
                    if(users == null) { // 空指针防护
                        users = new User[0];
                    }
                    mOutObservers.Notify("onMembersChanged", (Object) users);
                }

                @Override
                public void onPropertyChanged(Department dept) {
                    mInfoChanged = true;
                    mOutObservers.Notify("onPropertyChanged", dept);
                }
            };

            nativeAddObserver(mNativeHandle, mInternalObserver);
        }
    }

    public void AddObserver(IDepartmentObserver observer) {
        // Locking on mOutObservers makes the add and the check-then-create in
        // updateInternalObserver one step, so two threads cannot register two internal observers.
        synchronized (mOutObservers) {
            mOutObservers.addObserver(observer);
            updateInternalObserver();
        }
    }

    public void RemoveObserver(IDepartmentObserver observer) {
        synchronized (mOutObservers) {
            mOutObservers.removeObserver(observer);
            updateInternalObserver();
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on remoteId, so two wrappers over different handles for the same
        // department are equal; hashCode hashes the same id to stay consistent with this.
        return (obj instanceof Department) && ((Department) obj).getInfo().remoteId == getInfo().remoteId;
    }

    @Override
    public void finalize() {
        // Native cleanup is posted to the main thread. The internal observer is removed from
        // native code before it is freed, and only then is this object's own handle freed and
        // zeroed.
        if (mNativeHandle != 0) {
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (mInternalObserver != null) {
                        nativeRemoveObserver(mNativeHandle, mInternalObserver);
                        mInternalObserver.Free(8);
                        mInternalObserver = null;
                    }
                    Free(4);
                    mNativeHandle = 0;
                }
            });
        }
    }

    public void forceRefreshInfo() {
        mInfoChanged = true;
        getInfo();
    }

    public int getChildDepartmentsCount() {
        return nativeGetChildDepartmentsCount();
    }

    public String getDeptChainPath() {
        return mDeptChainPath;
    }

    /**
     * Double-checked refresh: the volatile flag gives a lock-free fast path, and the second check
     * inside the lock makes only one thread decode. requestInfo never returns null, so mInfo is
     * non-null after the first call.
     */
    public WwDepartment.Department getInfo() {
        if (mInfoChanged) {
            synchronized (this) {
                if (mInfoChanged) {
                    mInfo = requestInfo();
                    mInfoChanged = false;
                }
            }
        }

        return mInfo;
    }

    public String getName() {
        WwDepartment.Department info = getInfo();
        return info != null ? info.name : "";
    }

    /**
     * Example: native 2 gives GuidanceUnit, while 3 or more falls back to Normal.
     */
    public NodeType getNodeType() {
        int types = nativeGetgetNodeType();
        if (NodeType.values().length > types) {
            return NodeType.values()[types];
        }
        return NodeType.Normal;
    }

    public int getPartyType() {
        WwDepartment.Department info = getInfo();
        return info != null ? info.partyType : -1;
    }

    public long getTotalUserCount() {
        return nativeGetTotalUserCount(mNativeHandle);
    }

    public long getRemoteId() {
        WwDepartment.Department info = getInfo();
        return info != null ? info.remoteId : 0;
    }

    @Override
    public int hashCode() {
        // Hashes the decimal text of remoteId, so remoteId 42 hashes as "42".hashCode().
        return String.format("%d", getInfo().remoteId).hashCode();
    }

    /**
     * 判断当前节点是否为跨部署节点
     */
    public boolean isCrossDeployNode() {
        WwDepartment.Department info = getInfo();
        return info != null && info.deploySourceType == 1;
    }

    /**
     * 判断当前节点是否为跨部署节点的根节点
     */
    public boolean isCrossDeployRootNode() {
        return nativeGetIsCrossRootDepartment();
    }

    public boolean isLocalRootParty() {
        WwDepartment.Department info = getInfo();
        return info != null ? info.isLocalRootParty : false;
    }

    /**
     * On any decode failure this returns an empty message with parentDepartmentRemoteId set to -1
     * instead of null, so the getters that read fields from getInfo keep working.
     */
    public WwDepartment.Department requestInfo() {
        WwDepartment.Department department = null;
        try {
            department = WwDepartment.Department.parseFrom(nativeGetInfo());
        } catch (Throwable e) {
            AppLogger.error("Department", e.getMessage());
            department = new WwDepartment.Department();
            department.parentDepartmentRemoteId = -1L;
        }
        return department;
    }

    public void setDeptChainPath(String mDeptChainPath) {
        this.mDeptChainPath = mDeptChainPath;
    }

    @Override
    public String toString() {
        WwDepartment.Department info = getInfo();
        return "Department[" + "name: " + info.name + ", " + "remoteId: " + info.remoteId
                + "]";
    }

    // ---------- Parcelable接口 ----------
    public static final Parcelable.Creator<Department> CREATOR = new Parcelable.Creator<Department>() {
        @Override
        public Department createFromParcel(Parcel in) {
            return new Department(in);
        }

        @Override
        public Department[] newArray(int size) {
            return new Department[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a native copy of the handle rather than the handle itself, so the Department
        // rebuilt from the parcel owns and frees its own handle while this one stays valid.
        dest.writeLong(nativeCopy(mNativeHandle));
    }

    private Department(Parcel in) {
        // Reads the copied handle written by writeToParcel.
        long handle = in.readLong();
        AppLogger.logValue("AnrWork", "Department Parcel handle =", handle);

        init(handle);
    }

    private Department(long handle) {
        init(handle);
    }

    // ---------- JNI接口 ----------
    private native void nativeAddObserver(long nativeHandle, DepartmentObserverInternal observer);

    private native long nativeCopy(long nativeHandle);

    private native int nativeGetChildDepartmentsCount();

    private native byte[] nativeGetInfo();
    /**
     * 返回当前节点是否为跨部署节点的根节点
     */
    private native boolean nativeGetIsCrossRootDepartment();

    private native long nativeGetTotalUserCount(long nativeHandle);

    private native int nativeGetgetNodeType();

    private native void nativeRemoveObserver(long nativeHandle, DepartmentObserverInternal observer);

    /**
     * Separator inserted between names by buildPath.
     */
    public static String DEPARTMENT_SPLIT = " / ";

    /**
     * 缓存的部门
     */
    private static Department mDepartment = null;

    private WwDepartment.Department mInfo = null;
    public String mParentChainName = null;
    /**
     * Starts true so the first getInfo call loads from native code.
     */
    private volatile boolean mInfoChanged = true;

    private DepartmentObserverInternal mInternalObserver = null;
    /**
     * Besides holding the external observers, this list's monitor guards the creation of
     * mInternalObserver.
     */
    private WeakObserverList<IDepartmentObserver> mOutObservers = new WeakObserverList<IDepartmentObserver>();
    /**
     * Defaults to empty so getDeptChainPath returns "" until a path is set.
     */
    private String mDeptChainPath = "";
}
