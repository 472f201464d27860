/*
 * Stand-in for the mini-program runtime's CGI trace (the runtime's network layer, a host that can't
 * be had here): a visitor is shown the point where the last server call ended, or the last one that
 * ended with the given error type and code. No server call runs here, so no point is recorded and
 * a visitor is shown none.
 */
package com.tencent.mm.modelbase;

import com.tencent.mm.protocal.protobuf.BaseResponse;

public final class CgiVisitAspect {
    private CgiVisitAspect() {
    }

    public interface Visitor {
        void visit(Point point);
    }

    /** Where a server call ended: its answer, its error and the scene it was made for. */
    public static final class Point {
        public Response resp;
        public int errCode;
        public String errMsg;
        public int scene;
    }

    /** A server answer, with its common header. */
    public static class Response {
        public BaseResponse BaseResponse;
    }

    public static void visit(Visitor visitor) {
    }

    public static void visit(Visitor visitor, Integer errType, Integer errCode) {
    }
}
