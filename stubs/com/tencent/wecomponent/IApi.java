// Stand-in for the maker's component library (com.tencent.wecomponent): the marker of a service
// interface that MK.service looks up.
package com.tencent.wecomponent;

public interface IApi {
}
