package com.galnovex.b2b.common;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper of the common module, which the app's mapper lists among its dependencies;
 * the module has no binding layouts, so it maps none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
