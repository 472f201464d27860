/*
 * Stand-in for the mini-program runtime's service registry (a host that can't be had here): the
 * type that its services implement.
 */
package com.tencent.mm.kernel.service;

public interface IService {
}
