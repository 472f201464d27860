/*
 * Provides an abstract coroutine server base for velvelio.VELVELIORpcService, whose nine unary
 * calls cover OCR scanning, OCR model status, saved scan results, image translations and
 * expired-image deletion. Each call has an overridable suspend method whose default fails the call
 * with UNIMPLEMENTED. bindService ties every method to its descriptor from VELVELIORpcServiceGrpc,
 * all sharing one coroutine context. A subclass overrides the calls it serves, and the server then
 * calls bindService to route each incoming request to the matching override.
 */
package velvelio

import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.ServerCalls
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.BytesFieldMessage
import unnamed.CoroutineServerImpl
import unnamed.Empty
import unnamed.ImageOCRScanReq
import unnamed.ImageOCRScanResp
import unnamed.ImageShouldScanResp
import unnamed.OCRModelResp
import unnamed.QueryImageTransByLangReq
import unnamed.ReportImageTransByLangErrorReq
import unnamed.ReportImageTransByLangErrorResp
import unnamed.SaveImageOCRScanResultReq
import unnamed.ServiceDefinition
import unnamed.VELVELIORpcServiceGrpc

/**
 * Holder for the Kotlin coroutine-based server API of velvelio.VELVELIORpcService.
 */
object VELVELIORpcServiceGrpcKt {
  /**
   * The constructor's coroutineContext is handed to CoroutineServerImpl, and the default
   * EmptyCoroutineContext adds no elements of its own. bindService passes this.context to every
   * handler, so whatever is set here applies to all nine calls.
   */
  abstract class VELVELIORpcServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : CoroutineServerImpl(coroutineContext) {

    /**
     * The default throws instead of returning a value, so a client calling a method that isn't
     * overridden gets status UNIMPLEMENTED with this description rather than an empty response.
     * Every method below follows the same pattern.
     */
    open suspend fun doImageOCRScan(request: ImageOCRScanReq): ImageOCRScanResp =
      throw StatusException(Status.UNIMPLEMENTED.withDescription("Method velvelio.VELVELIORpcService.DoImageOCRScan is unimplemented"))

    /**
     * Takes Empty and returns OCRModelResp, just like checkOCRModelReady. The two are told apart
     * only by their descriptors in bindService, so overriding one does not serve the other.
     */
    open suspend fun getOCRModelPath(request: Empty): OCRModelResp =
      throw StatusException(Status.UNIMPLEMENTED.withDescription("Method velvelio.VELVELIORpcService.GetOCRModelPath is unimplemented"))

    open suspend fun checkOCRModelReady(request: Empty): OCRModelResp =
      throw StatusException(Status.UNIMPLEMENTED.withDescription("Method velvelio.VELVELIORpcService.CheckOCRModelReady is unimplemented"))

    /**
     * Uses the same ImageOCRScanReq as doImageOCRScan and deleteExpiredImage. The descriptor
     * registered in bindService, not the request type, decides which override handles a call.
     */
    open suspend fun checkImageShouldScanAndUpdateMessageIfNeeded(request: ImageOCRScanReq): ImageShouldScanResp =
      throw StatusException(Status.UNIMPLEMENTED.withDescription("Method velvelio.VELVELIORpcService.CheckImageShouldScanAndUpdateMessageIfNeeded is unimplemented"))

    open suspend fun saveOCRResultToDBAndMessage(request: SaveImageOCRScanResultReq): Empty =
      throw StatusException(Status.UNIMPLEMENTED.withDescription("Method velvelio.VELVELIORpcService.SaveOCRResultToDBAndMessage is unimplemented"))

    open suspend fun queryImageTransByLang(request: QueryImageTransByLangReq): BytesFieldMessage =
      throw StatusException(Status.UNIMPLEMENTED.withDescription("Method velvelio.VELVELIORpcService.QueryImageTransByLang is unimplemented"))

    open suspend fun reportImageTransByLangError(request: ReportImageTransByLangErrorReq): ReportImageTransByLangErrorResp =
      throw StatusException(Status.UNIMPLEMENTED.withDescription("Method velvelio.VELVELIORpcService.ReportImageTransByLangError is unimplemented"))

    open suspend fun deleteExpiredImage(request: ImageOCRScanReq): Empty =
      throw StatusException(Status.UNIMPLEMENTED.withDescription("Method velvelio.VELVELIORpcService.DeleteExpiredImage is unimplemented"))

    /**
     * Unlike deleteExpiredImage, this takes SaveImageOCRScanResultReq, the same request type as
     * saveOCRResultToDBAndMessage.
     */
    open suspend fun deleteExpiredImageMac(request: SaveImageOCRScanResultReq): Empty =
      throw StatusException(Status.UNIMPLEMENTED.withDescription("Method velvelio.VELVELIORpcService.DeleteExpiredImageMac is unimplemented"))

    /**
     * Marked final so subclasses change behaviour only by overriding the methods, not the routing.
     * Each addMethod pairs one descriptor with a bound reference such as ::doImageOCRScan, which
     * dispatches to the subclass override. ServerCalls.unaryServerMethodDefinition runs that
     * suspend function once per call and turns a thrown StatusException into the call's closing
     * status.
     */
    final override fun bindService(): ServiceDefinition = ServiceDefinition.builder(VELVELIORpcServiceGrpc.getServiceDescriptor())
      .addMethod(
        ServerCalls.unaryServerMethodDefinition(
          context = this.context,
          descriptor = VELVELIORpcServiceGrpc.getDoImageOCRScanMethod(),
          implementation = ::doImageOCRScan
        )
      ).addMethod(
        ServerCalls.unaryServerMethodDefinition(
          context = this.context,
          descriptor = VELVELIORpcServiceGrpc.getGetOCRModelPathMethod(),
          implementation = ::getOCRModelPath
        )
      ).addMethod(
        ServerCalls.unaryServerMethodDefinition(
          context = this.context,
          descriptor = VELVELIORpcServiceGrpc.getCheckOCRModelReadyMethod(),
          implementation = ::checkOCRModelReady
        )
      ).addMethod(
        ServerCalls.unaryServerMethodDefinition(
          context = this.context,
          descriptor = VELVELIORpcServiceGrpc.getCheckImageShouldScanAndUpdateMessageIfNeededMethod(),
          implementation = ::checkImageShouldScanAndUpdateMessageIfNeeded
        )
      ).addMethod(
        ServerCalls.unaryServerMethodDefinition(
          context = this.context,
          descriptor = VELVELIORpcServiceGrpc.getSaveOCRResultToDBAndMessageMethod(),
          implementation = ::saveOCRResultToDBAndMessage
        )
      ).addMethod(
        ServerCalls.unaryServerMethodDefinition(
          context = this.context,
          descriptor = VELVELIORpcServiceGrpc.getQueryImageTransByLangMethod(),
          implementation = ::queryImageTransByLang
        )
      ).addMethod(
        ServerCalls.unaryServerMethodDefinition(
          context = this.context,
          descriptor = VELVELIORpcServiceGrpc.getReportImageTransByLangErrorMethod(),
          implementation = ::reportImageTransByLangError
        )
      ).addMethod(
        ServerCalls.unaryServerMethodDefinition(
          context = this.context,
          descriptor = VELVELIORpcServiceGrpc.getDeleteExpiredImageMethod(),
          implementation = ::deleteExpiredImage
        )
      ).addMethod(
        ServerCalls.unaryServerMethodDefinition(
          context = this.context,
          descriptor = VELVELIORpcServiceGrpc.getDeleteExpiredImageMacMethod(),
          implementation = ::deleteExpiredImageMac
        )
      ).build()
  }
}
