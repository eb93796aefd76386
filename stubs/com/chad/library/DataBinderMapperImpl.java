// Stand-in for the data binding mapper generated in the BaseRecyclerViewAdapterHelper library:
// that library has no binding layouts of its own.
package com.chad.library;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
