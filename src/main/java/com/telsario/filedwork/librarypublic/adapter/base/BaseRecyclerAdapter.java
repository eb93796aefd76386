package com.telsario.filedwork.librarypublic.adapter.base;

/**
 * The library module's name for the app's RecyclerView adapter base.
 */
public abstract class BaseRecyclerAdapter<T> extends com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter<T> {
}
