// Stand-in for the maker's plug-in app extension API (com.tencent.wwl.appfunext): the type an SDK's app
// extension agent implements; the host finds the agents by ServiceLoader, in the app or in the partMain plug-in.
package com.tencent.wwl.appfunext.api;

public interface IAppExtAgent {
}
