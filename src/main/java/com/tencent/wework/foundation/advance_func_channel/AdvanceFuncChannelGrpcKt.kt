/*
 * Exposes a four-method unary RPC service, named by SERVICE_NAME, in three Kotlin forms: a
 * suspending client stub that returns Response2 wrappers, a callback client stub that hands
 * results to a FileForwardCallback, and an abstract coroutine server base. Every form reads its
 * service and method descriptors from AdvanceFuncChannelGrpc on each use, so client and server
 * agree on method names and message types by sharing those descriptors. Both stubs carry a Channel
 * and CallOptions through AbstractCoroutineStub and pass them on every call. On the server side, a
 * subclass overrides the RPC methods and bindService registers them in one ServiceDefinition.
 */
package com.tencent.wework.foundation.advance_func_channel

import io.grpc.MethodDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.StubFor
import io.grpc.kotlin.extern.ClientCalls

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import unnamed.AbstractCoroutineService
import unnamed.AbstractCoroutineStub
import unnamed.CallOptions
import unnamed.Channel
import unnamed.FileForwardCallback
import unnamed.Response2
import unnamed.ServiceDefinition
import unnamed.ServiceDescriptor
import unnamed.UnaryCallType

/**
 * Holder for the coroutine and callback based client and server APIs of
 * advance_func_channel.AdvanceFuncChannel.
 */
public object AdvanceFuncChannelGrpcKt {
  /**
   * Fully qualified service name, the same prefix that appears in each UNIMPLEMENTED description
   * further down.
   */
  public const val SERVICE_NAME: String = "advance_func_channel.AdvanceFuncChannel"

  /**
   * This is a getter, not a stored field: each read delegates to AdvanceFuncChannelGrpc, so this
   * object keeps no state of its own.
   */
  @JvmStatic
  public val serviceDescriptor: ServiceDescriptor
    get() = AdvanceFuncChannelGrpc.getServiceDescriptor()

  /**
   * Descriptor pairing ReportShowReq with ReportShowRsp; the stubs and bindService call the same
   * AdvanceFuncChannelGrpc getter directly rather than reading this property.
   */
  public val reportShowMethod: MethodDescriptor<AdvanceFuncApi.ReportShowReq, AdvanceFuncApi.ReportShowRsp>
    @JvmStatic
    get() = AdvanceFuncChannelGrpc.getReportShowMethod()

  /**
   * Descriptor pairing ReportClickReq with ReportClickRsp, read fresh from AdvanceFuncChannelGrpc
   * on every access.
   */
  public val reportClickMethod: MethodDescriptor<AdvanceFuncApi.ReportClickReq, AdvanceFuncApi.ReportClickRsp>
    @JvmStatic
    get() = AdvanceFuncChannelGrpc.getReportClickMethod()

  /**
   * The Kotlin name showAdvanceFunctionPrompt differs from its message types,
   * OpenAdvancedFunctionBottomDialogReq and Rsp, so a search by message name will not find this
   * property.
   */
  public val showAdvanceFunctionPromptMethod:
        MethodDescriptor<AdvanceFuncApi.OpenAdvancedFunctionBottomDialogReq,
        AdvanceFuncApi.OpenAdvancedFunctionBottomDialogRsp>
    @JvmStatic
    get() = AdvanceFuncChannelGrpc.getShowAdvanceFunctionPromptMethod()

  /**
   * Same naming gap: showCapacityPrompt carries the OpenAdvancedFunctionCapacityBottomDialog
   * request and response messages.
   */
  public val showCapacityPromptMethod:
        MethodDescriptor<AdvanceFuncApi.OpenAdvancedFunctionCapacityBottomDialogReq,
        AdvanceFuncApi.OpenAdvancedFunctionCapacityBottomDialogRsp>
    @JvmStatic
    get() = AdvanceFuncChannelGrpc.getShowCapacityPromptMethod()

  /**
   * A stub for issuing RPCs to a(n) advance_func_channel.AdvanceFuncChannel service as suspending
   * coroutines.
   */
  @StubFor(AdvanceFuncChannelGrpc::class)
  public class AdvanceFuncChannelResultStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<AdvanceFuncChannelResultStub>(channel, callOptions) {
    // Returns a new stub of this exact type for the given channel and options, which fills
    // AbstractCoroutineStub's self-typed parameter so derived stubs keep the concrete class.
    override fun build(channel: Channel, callOptions: CallOptions): AdvanceFuncChannelResultStub =
    AdvanceFuncChannelResultStub(channel, callOptions)

    /**
     * Executes this RPC, suspending until it completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The wrapped response from the server.
     */
    public suspend fun reportShow(request: AdvanceFuncApi.ReportShowReq):
        Response2<AdvanceFuncApi.ReportShowRsp> = ClientCalls.unaryRpc(
      channel,
      AdvanceFuncChannelGrpc.getReportShowMethod(),
      request,
      callOptions,
      UnaryCallType()
    )

    /**
     * Executes this RPC, suspending until it completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The wrapped response from the server.
     */
    public suspend fun reportClick(request: AdvanceFuncApi.ReportClickReq):
        Response2<AdvanceFuncApi.ReportClickRsp> = ClientCalls.unaryRpc(
      channel,
      AdvanceFuncChannelGrpc.getReportClickMethod(),
      request,
      callOptions,
      UnaryCallType()
    )

    /**
     * Executes this RPC, suspending until it completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The wrapped response from the server.
     */
    public suspend
        // Passes the stub's current channel and callOptions, the shared method descriptor and a
        // new UnaryCallType to ClientCalls.unaryRpc; the caller gets a Response2 wrapper, not the
        // bare response message.
        fun
        showAdvanceFunctionPrompt(request: AdvanceFuncApi.OpenAdvancedFunctionBottomDialogReq):
        Response2<AdvanceFuncApi.OpenAdvancedFunctionBottomDialogRsp> = ClientCalls.unaryRpc(
      channel,
      AdvanceFuncChannelGrpc.getShowAdvanceFunctionPromptMethod(),
      request,
      callOptions,
      UnaryCallType()
    )

    /**
     * Executes this RPC, suspending until it completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The wrapped response from the server.
     */
    public suspend
        // Works the same way as the other suspending calls: one request in, one Response2 out,
        // with the options fixed when this stub was built.
        fun
        showCapacityPrompt(request: AdvanceFuncApi.OpenAdvancedFunctionCapacityBottomDialogReq):
        Response2<AdvanceFuncApi.OpenAdvancedFunctionCapacityBottomDialogRsp> = ClientCalls.unaryRpc(
      channel,
      AdvanceFuncChannelGrpc.getShowCapacityPromptMethod(),
      request,
      callOptions,
      UnaryCallType()
    )
  }

  /**
   * A stub for issuing RPCs to a(n) advance_func_channel.AdvanceFuncChannel service based on callbacks.
   */
  @StubFor(AdvanceFuncChannelGrpc::class)
  public class AdvanceFuncChannelCallBackStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<AdvanceFuncChannelCallBackStub>(channel, callOptions) {
    /**
     * This stub also extends AbstractCoroutineStub even though none of its methods suspend, so it
     * holds the channel and options in the same way as the result stub.
     */
    override fun build(channel: Channel, callOptions: CallOptions): AdvanceFuncChannelCallBackStub =
    AdvanceFuncChannelCallBackStub(channel, callOptions)

    /**
     * Executes this RPC and hands the response to [callback].
     *
     * @param request The request message to send to the server.
     * @param callback Receives the response from the server.
     */
    public fun reportShow(request: AdvanceFuncApi.ReportShowReq,
                          callback: FileForwardCallback<AdvanceFuncApi.ReportShowRsp>): Unit =
        ClientCalls.unaryRpcWithCallback(
      channel,
     AdvanceFuncChannelGrpc.getReportShowMethod(),
      request,
      callOptions,
      UnaryCallType(),
      callback
    )

    /**
     * Executes this RPC and hands the response to [callback].
     *
     * @param request The request message to send to the server.
     * @param callback Receives the response from the server.
     */
    public fun reportClick(request: AdvanceFuncApi.ReportClickReq,
                           callback: FileForwardCallback<AdvanceFuncApi.ReportClickRsp>): Unit =
        ClientCalls.unaryRpcWithCallback(
      channel,
      AdvanceFuncChannelGrpc.getReportClickMethod(),
      request,
      callOptions,
      UnaryCallType(),
      callback
    )

    /**
     * Executes this RPC and hands the response to [callback].
     *
     * @param request The request message to send to the server.
     * @param callback Receives the response from the server.
     */
    public
        /**
         * These methods return Unit: the response reaches the caller only through callback, and
         * the call itself gives nothing back.
         */
        fun
        showAdvanceFunctionPrompt(request: AdvanceFuncApi.OpenAdvancedFunctionBottomDialogReq,
        callback: FileForwardCallback<AdvanceFuncApi.OpenAdvancedFunctionBottomDialogRsp>): Unit =
        ClientCalls.unaryRpcWithCallback(
      channel,
      AdvanceFuncChannelGrpc.getShowAdvanceFunctionPromptMethod(),
      request,
      callOptions,
      UnaryCallType(),
      callback
    )

    /**
     * Executes this RPC and hands the response to [callback].
     *
     * @param request The request message to send to the server.
     * @param callback Receives the response from the server.
     */
    public
        /**
         * The callback is typed to OpenAdvancedFunctionCapacityBottomDialogRsp, so the type
         * checker ties each callback to the request of the same method.
         */
        fun
        showCapacityPrompt(request: AdvanceFuncApi.OpenAdvancedFunctionCapacityBottomDialogReq,
        callback: FileForwardCallback<AdvanceFuncApi.OpenAdvancedFunctionCapacityBottomDialogRsp>): Unit
        = ClientCalls.unaryRpcWithCallback(
      channel,
      AdvanceFuncChannelGrpc.getShowCapacityPromptMethod(),
      request,
      callOptions,
      UnaryCallType(),
      callback
    )
  }

  /**
   * Skeletal implementation of the advance_func_channel.AdvanceFuncChannel service based on Kotlin coroutines.
   */
  public abstract class AdvanceFuncChannelCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineService(coroutineContext) {
    /**
     * Returns the response to an RPC for advance_func_channel.AdvanceFuncChannel.reportShow.
     * Fails with an unimplemented [Status] unless overridden.
     *
     * @param request The request from the client.
     */
    public open suspend fun reportShow(request: AdvanceFuncApi.ReportShowReq):
        AdvanceFuncApi.ReportShowRsp = throw
        /**
         * Default body throws StatusException with UNIMPLEMENTED. Because bindService registers
         * all four methods anyway, a client calling a method that was not overridden receives this
         * status and description.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method advance_func_channel.AdvanceFuncChannel.reportShow is unimplemented"))

    /**
     * Returns the response to an RPC for advance_func_channel.AdvanceFuncChannel.reportClick.
     * Fails with an unimplemented [Status] unless overridden.
     *
     * @param request The request from the client.
     */
    public open suspend fun reportClick(request: AdvanceFuncApi.ReportClickReq):
        AdvanceFuncApi.ReportClickRsp = throw
        /**
         * Same default as reportShow: not overriding reportClick leaves it registered but failing
         * with UNIMPLEMENTED.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method advance_func_channel.AdvanceFuncChannel.reportClick is unimplemented"))

    /**
     * Returns the response to an RPC for advance_func_channel.AdvanceFuncChannel.showAdvanceFunctionPrompt.
     * Fails with an unimplemented [Status] unless overridden.
     *
     * @param request The request from the client.
     */
    public open
        /**
         * An override must stay suspend and keep this exact signature, because bindService passes
         * a function reference to it.
         */
        suspend
        fun
        showAdvanceFunctionPrompt(request: AdvanceFuncApi.OpenAdvancedFunctionBottomDialogReq):
        AdvanceFuncApi.OpenAdvancedFunctionBottomDialogRsp = throw
        /**
         * The description names the full method, so a client can tell which of the four calls has
         * no override.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method advance_func_channel.AdvanceFuncChannel.showAdvanceFunctionPrompt is unimplemented"))

    /**
     * Returns the response to an RPC for advance_func_channel.AdvanceFuncChannel.showCapacityPrompt.
     * Fails with an unimplemented [Status] unless overridden.
     *
     * @param request The request from the client.
     */
    public open
        /**
         * The override rules here match showAdvanceFunctionPrompt: keep suspend and the
         * OpenAdvancedFunctionCapacityBottomDialog request and response types.
         */
        suspend
        fun
        showCapacityPrompt(request: AdvanceFuncApi.OpenAdvancedFunctionCapacityBottomDialogReq):
        AdvanceFuncApi.OpenAdvancedFunctionCapacityBottomDialogRsp = throw
        /**
         * Thrown, not returned, so the server layer sees a failed call rather than a response
         * message.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method advance_func_channel.AdvanceFuncChannel.showCapacityPrompt is unimplemented"))

    /**
     * bindService is final, so subclasses change behaviour only by overriding the four RPC
     * methods. It starts from the service descriptor and adds one unary definition per method,
     * pairing each descriptor with a bound reference such as ::reportShow so the override is the
     * one dispatched. Each definition uses the context inherited from AbstractCoroutineService. A
     * new RPC must be added both as an open method and as another addMethod here, or it will never
     * be served.
     */
    final override fun bindService(): ServiceDefinition = ServiceDefinition.builder(AdvanceFuncChannelGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.unaryServerMethodDefinition(context, AdvanceFuncChannelGrpc.getReportShowMethod(),
        ::reportShow)).addMethod(ServerCalls.unaryServerMethodDefinition(context, AdvanceFuncChannelGrpc.getReportClickMethod(),
        ::reportClick)).addMethod(ServerCalls.unaryServerMethodDefinition(context, AdvanceFuncChannelGrpc.getShowAdvanceFunctionPromptMethod(),
        ::showAdvanceFunctionPrompt)).addMethod(ServerCalls.unaryServerMethodDefinition(context, AdvanceFuncChannelGrpc.getShowCapacityPromptMethod(),
        ::showCapacityPrompt)).build()
  }
}
