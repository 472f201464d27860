/*
 * Holds lazily created gRPC descriptors for a four-call unary service named
 * CRTX_WWK.NewHomeSchoolRpcService, whose requests and responses are protobuf nano messages from
 * NewHomeSchoolCgi. Each static getter builds its MethodDescriptor on the first call while holding
 * a lock on the class. It stores the result in a volatile field and returns that same instance
 * from then on. getServiceDescriptor groups the four method descriptors by calling their getters,
 * so asking for it first also creates every method descriptor.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.MessageNano;

import io.grpc.MethodDescriptor;

import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.nano.MessageNanoFactory;
import io.grpc.protobuf.nano.NanoUtils;

/**
 * Only static members and a private constructor, so callers use the class without creating
 * instances.
 */
public final class NewHomeSchoolRpcServiceGrpc {
   /**
    * Each getter repeats this name as a literal instead of reading SERVICE_NAME, and
    * ServiceDescriptor.build rejects methods whose service part differs from its own name, so a
    * rename must change all six places together.
    */
   public static final String SERVICE_NAME = "CRTX_WWK.NewHomeSchoolRpcService";
   /**
    * volatile is what makes the double-checked locking below correct: a thread that sees a
    * non-null reference without taking the lock also sees the fully built descriptor.
    */
   private static volatile MethodDescriptor<NewHomeSchoolCgi.CreateCourseRemindReq,NewHomeSchoolCgi.CreateCourseRemindRsp> getCreateCourseRemindMethod;
   private static volatile MethodDescriptor<NewHomeSchoolCgi.GetCourseRemindDetailReq,NewHomeSchoolCgi.GetCourseRemindDetailRsp> getGetCourseRemindDetailMethod;
   private static volatile MethodDescriptor<NewHomeSchoolCgi.ModCourseRemindReq,NewHomeSchoolCgi.ModCourseRemindRsp> getModCourseRemindMethod;
   /**
    * Stays null until the first getServiceDescriptor call; it is built only from the four method
    * descriptors.
    */
   private static volatile ServiceDescriptor serviceDescriptor;
   private static volatile MethodDescriptor<NewHomeSchoolCgi.SetCourseRemindSwitchReq,NewHomeSchoolCgi.SetCourseRemindSwitchRsp> getSetCourseRemindSwitchMethod;

   private NewHomeSchoolRpcServiceGrpc() {
   }

   public static MethodDescriptor<NewHomeSchoolCgi.CreateCourseRemindReq,NewHomeSchoolCgi.CreateCourseRemindRsp> getCreateCourseRemindMethod() {
      // Reads the volatile field once into a local, so the common path costs a single volatile
      // read and returns exactly what it saw.
      MethodDescriptor cached = getCreateCourseRemindMethod;
      MethodDescriptor result = cached;
      if(cached == null) {
         // All five getters lock the same class object, so descriptors are built one at a time;
         // the monitor is reentrant, which lets getServiceDescriptor call the method getters while
         // holding it.
         synchronized(NewHomeSchoolRpcServiceGrpc.class) {
            // Re-reads under the lock because another thread may have stored a descriptor after
            // the unlocked check; skipping this would build a second instance and overwrite the
            // first.
            cached = getCreateCourseRemindMethod;
            result = cached;
            if(cached == null) {
               // Builds a unary descriptor whose full name joins service and method with a slash,
               // CRTX_WWK.NewHomeSchoolRpcService/CreateCourseRemind; each marshaller factory
               // returns a new empty message to parse into, so calls share no message object.
               result = MethodDescriptor.<NewHomeSchoolCgi.CreateCourseRemindReq,NewHomeSchoolCgi.CreateCourseRemindRsp>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("CRTX_WWK.NewHomeSchoolRpcService", "CreateCourseRemind")).setSampledToLocalTracing(true).setRequestMarshaller(NanoUtils.marshaller(new MessageNanoFactory() {
                  @Override
                  public MessageNano newInstance() {
                     return new NewHomeSchoolCgi.CreateCourseRemindReq();
                  }
               })).setResponseMarshaller(NanoUtils.marshaller(new MessageNanoFactory() {
                  @Override
                  public MessageNano newInstance() {
                     return new NewHomeSchoolCgi.CreateCourseRemindRsp();
                  }
               })).build();
               // Stored only after build() returns, so no reader can see a partly configured
               // descriptor.
               getCreateCourseRemindMethod = result;
            }
         }
      }

      return result;
   }

   public static MethodDescriptor<NewHomeSchoolCgi.GetCourseRemindDetailReq,NewHomeSchoolCgi.GetCourseRemindDetailRsp> getGetCourseRemindDetailMethod() {
      MethodDescriptor cached = getGetCourseRemindDetailMethod;
      MethodDescriptor result = cached;
      if(cached == null) {
         synchronized(NewHomeSchoolRpcServiceGrpc.class) {
            cached = getGetCourseRemindDetailMethod;
            result = cached;
            if(cached == null) {
               // Same construction as CreateCourseRemind, with full name
               // CRTX_WWK.NewHomeSchoolRpcService/GetCourseRemindDetail and its own Req and Rsp
               // types.
               result = MethodDescriptor.<NewHomeSchoolCgi.GetCourseRemindDetailReq,NewHomeSchoolCgi.GetCourseRemindDetailRsp>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("CRTX_WWK.NewHomeSchoolRpcService", "GetCourseRemindDetail")).setSampledToLocalTracing(true).setRequestMarshaller(NanoUtils.marshaller(new MessageNanoFactory() {
                  @Override
                  public MessageNano newInstance() {
                     return new NewHomeSchoolCgi.GetCourseRemindDetailReq();
                  }
               })).setResponseMarshaller(NanoUtils.marshaller(new MessageNanoFactory() {
                  @Override
                  public MessageNano newInstance() {
                     return new NewHomeSchoolCgi.GetCourseRemindDetailRsp();
                  }
               })).build();
               getGetCourseRemindDetailMethod = result;
            }
         }
      }

      return result;
   }

   public static MethodDescriptor<NewHomeSchoolCgi.ModCourseRemindReq,NewHomeSchoolCgi.ModCourseRemindRsp> getModCourseRemindMethod() {
      MethodDescriptor cached = getModCourseRemindMethod;
      MethodDescriptor result = cached;
      if(cached == null) {
         synchronized(NewHomeSchoolRpcServiceGrpc.class) {
            cached = getModCourseRemindMethod;
            result = cached;
            if(cached == null) {
               result = MethodDescriptor.<NewHomeSchoolCgi.ModCourseRemindReq,NewHomeSchoolCgi.ModCourseRemindRsp>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("CRTX_WWK.NewHomeSchoolRpcService", "ModCourseRemind")).setSampledToLocalTracing(true).setRequestMarshaller(NanoUtils.marshaller(new MessageNanoFactory() {
                  @Override
                  public MessageNano newInstance() {
                     return new NewHomeSchoolCgi.ModCourseRemindReq();
                  }
               })).setResponseMarshaller(NanoUtils.marshaller(new MessageNanoFactory() {
                  @Override
                  public MessageNano newInstance() {
                     return new NewHomeSchoolCgi.ModCourseRemindRsp();
                  }
               })).build();
               getModCourseRemindMethod = result;
            }
         }
      }

      return result;
   }

   public static ServiceDescriptor getServiceDescriptor() {
      ServiceDescriptor cached = serviceDescriptor;
      ServiceDescriptor result = cached;
      if(cached == null) {
         synchronized(NewHomeSchoolRpcServiceGrpc.class) {
            cached = serviceDescriptor;
            result = cached;
            if(cached == null) {
               // Calls each method getter, creating any descriptor not yet built, and adds them in
               // the order Create, Mod, GetDetail, SetSwitch; build() throws
               // IllegalArgumentException if two share a full name.
               result = ServiceDescriptor.newBuilder("CRTX_WWK.NewHomeSchoolRpcService").addMethod(getCreateCourseRemindMethod()).addMethod(getModCourseRemindMethod()).addMethod(getGetCourseRemindDetailMethod()).addMethod(getSetCourseRemindSwitchMethod()).build();
               serviceDescriptor = result;
            }
         }
      }

      return result;
   }

   public static MethodDescriptor<NewHomeSchoolCgi.SetCourseRemindSwitchReq,NewHomeSchoolCgi.SetCourseRemindSwitchRsp> getSetCourseRemindSwitchMethod() {
      MethodDescriptor cached = getSetCourseRemindSwitchMethod;
      MethodDescriptor result = cached;
      if(cached == null) {
         synchronized(NewHomeSchoolRpcServiceGrpc.class) {
            cached = getSetCourseRemindSwitchMethod;
            result = cached;
            if(cached == null) {
               // Same pattern again for SetCourseRemindSwitch; like the other getters it may be
               // called before or after getServiceDescriptor and returns the same instance either
               // way.
               result = MethodDescriptor.<NewHomeSchoolCgi.SetCourseRemindSwitchReq,NewHomeSchoolCgi.SetCourseRemindSwitchRsp>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("CRTX_WWK.NewHomeSchoolRpcService", "SetCourseRemindSwitch")).setSampledToLocalTracing(true).setRequestMarshaller(NanoUtils.marshaller(new MessageNanoFactory() {
                  @Override
                  public MessageNano newInstance() {
                     return new NewHomeSchoolCgi.SetCourseRemindSwitchReq();
                  }
               })).setResponseMarshaller(NanoUtils.marshaller(new MessageNanoFactory() {
                  @Override
                  public MessageNano newInstance() {
                     return new NewHomeSchoolCgi.SetCourseRemindSwitchRsp();
                  }
               })).build();
               getSetCourseRemindSwitchMethod = result;
            }
         }
      }

      return result;
   }
}
