// Stand-in for Umeng push's tag manager interface: the result a tag call hands back.
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
        public final String status;

        public Result(String status) {
            this.status = status;
        }
    }
}
