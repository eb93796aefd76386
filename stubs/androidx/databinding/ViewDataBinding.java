// Stand-in for androidx.databinding's ViewDataBinding, the base of the generated *BindingImpl
// classes: mapBindings finds a layout's views by tag ("layout/name_0" on the root, "binding_N")
// and by id, and binds its included layouts; a change (invalidateAll, a variable, a LiveData field)
// asks for a rebind, which runs the generated executeBindings on the root's next frame once the
// lifecycle owner is started, or at once through executePendingBindings.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding, Observable {
    private static final Map<View, ViewDataBinding> BOUND_ROOTS = new WeakHashMap<>();

    private final View mRoot;
    private final LiveData<?>[] mLiveData;
    private final List<Observer<Object>> mObservers = new ArrayList<>();
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
    private final Runnable mRebind = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };
    private final LifecycleEventObserver mOnStart = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mExecuting;
    private boolean mRegistering;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLiveData = new LiveData<?>[localFieldCount];
        for (int i = 0; i < localFieldCount; i++) {
            final int field = i;
            mObservers.add(value -> {
                if (!mRegistering && onFieldChange(field, mLiveData[field], 0)) {
                    requestRebind();
                }
            });
        }
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs the pending bindings now; an included binding runs those of the layout holding it. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // The library first notifies the rebind callbacks added through addOnRebindCallback, and
        // those can halt the run; this stub has no such callbacks and goes straight to
        // executeBindings.
        mExecuting = true;
        executeBindings();
        mExecuting = false;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // mOnStart runs it
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Before the root is attached, View.post holds this until it is.
        mRoot.post(mRebind);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View root) {
        // The library keeps the binding on the root as a view tag and finds it there again. This
        // stub keeps it in a weak map instead, so the root's own tags stay as they were.
        BOUND_ROOTS.put(root, this);
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** LiveData fields are observed under this owner, and pending bindings run when it starts. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStart);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mOnStart);
        }
        for (int i = 0; i < mLiveData.length; i++) {
            if (mLiveData[i] != null) {
                mLiveData[i].removeObserver(mObservers.get(i));
                observe(i);
            }
        }
    }

    /** Makes liveData the one observed for a field, dropping the one observed before. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (mLiveData[localFieldId] == liveData) {
            return false;
        }
        if (mLiveData[localFieldId] != null) {
            mLiveData[localFieldId].removeObserver(mObservers.get(localFieldId));
        }
        mLiveData[localFieldId] = liveData;
        if (liveData != null) {
            // The value observe hands over at once is the one the running bindings read.
            mRegistering = true;
            observe(localFieldId);
            mRegistering = false;
        }
        return true;
    }

    private void observe(int field) {
        if (mLifecycleOwner != null) {
            mLiveData[field].observe(mLifecycleOwner, mObservers.get(field));
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    protected void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (BOUND_ROOTS.get(view) != null) {
            return;
        }
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String && ((isRoot && ((String) tag).startsWith("layout"))
                || ((String) tag).startsWith("binding_"))) {
            String text = (String) tag;
            index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] included = index >= 0 && includes != null ? includes.layouts[index] : null;
        int from = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includeIndex(child, included, from);
            if (include >= 0) {
                from = include + 1;
                bindings[includes.indexes[index][include]] =
                        DataBindingUtil.bind(component, child, includes.layoutIds[index][include]);
            } else {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Where child, the root of an included layout (tag "layout/name_0"), stands in layouts, or -1. */
    private static int includeIndex(View child, String[] layouts, int from) {
        Object tag = child.getTag();
        if (layouts == null || !(tag instanceof String)) {
            return -1;
        }
        String text = (String) tag;
        if (!text.startsWith("layout/") || !text.endsWith("_0")) {
            return -1;
        }
        String name = text.substring("layout/".length(), text.length() - 2);
        for (int i = from; i < layouts.length; i++) {
            if (layouts[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /** Per binding slot: the layouts included under the view in that slot, their slots and ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
