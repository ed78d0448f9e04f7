// Native half of the allero interface classes: the type support handles that rcljava asks for,
// and the converters that copy each message between its Java object and its native struct.
#include <jni.h>

#include "allero/msg/detail/tire_status__functions.h"
#include "allero/msg/detail/tire_status__rosidl_typesupport_introspection_c.h"
#include "allero/srv/detail/charging_control__functions.h"
#include "allero/srv/detail/charging_control__rosidl_typesupport_introspection_c.h"
#include "rosidl_runtime_c/string_functions.h"
#include "rosidl_typesupport_introspection_c/field_types.h"
#include "rosidl_typesupport_introspection_c/message_introspection.h"

// The converters are called without a JNIEnv, so the library keeps the VM that loaded it.
static JavaVM * java_vm;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM * vm, void * reserved)
{
  (void)reserved;
  java_vm = vm;
  return JNI_VERSION_1_8;
}

static JNIEnv * get_env(void)
{
  JNIEnv * env;
  (*java_vm)->GetEnv(java_vm, (void **)&env, JNI_VERSION_1_8);
  return env;
}

#define PRIMITIVE(ROS_TYPE, SIGNATURE, C_TYPE, JAVA_TYPE) \
  case rosidl_typesupport_introspection_c__ROS_TYPE_ ## ROS_TYPE: \
    id = (*env)->GetFieldID(env, cls, member->name_, SIGNATURE); \
    if (to_java) { \
      (*env)->Set ## JAVA_TYPE ## Field(env, msg, id, *(C_TYPE *)field); \
    } else { \
      *(C_TYPE *)field = (*env)->Get ## JAVA_TYPE ## Field(env, msg, id); \
    } \
    break;

// Copies every field that the introspection type support lists, under the same name, from the
// native message to the Java object or back.
static void copy_fields(
  JNIEnv * env, const rosidl_message_type_support_t * type_support, jobject msg, void * native,
  int to_java)
{
  const rosidl_typesupport_introspection_c__MessageMembers * members = type_support->data;
  jclass cls = (*env)->GetObjectClass(env, msg);
  for (uint32_t i = 0; i < members->member_count_; i++) {
    const rosidl_typesupport_introspection_c__MessageMember * member = &members->members_[i];
    void * field = (char *)native + member->offset_;
    jfieldID id;
    switch (member->type_id_) {
      PRIMITIVE(FLOAT, "F", float, Float)
      PRIMITIVE(INT8, "B", int8_t, Byte)
      PRIMITIVE(INT16, "S", int16_t, Short)
      case rosidl_typesupport_introspection_c__ROS_TYPE_STRING:
        id = (*env)->GetFieldID(env, cls, member->name_, "Ljava/lang/String;");
        if (to_java) {
          jstring value = (*env)->NewStringUTF(env, ((rosidl_runtime_c__String *)field)->data);
          (*env)->SetObjectField(env, msg, id, value);
        } else {
          // A null string goes over as an empty one.
          jstring value = (*env)->GetObjectField(env, msg, id);
          const char * chars = value ? (*env)->GetStringUTFChars(env, value, NULL) : "";
          rosidl_runtime_c__String__assign(field, chars);
          if (value) {
            (*env)->ReleaseStringUTFChars(env, value, chars);
          }
        }
        break;
    }
  }
}

static jobject to_java(
  const rosidl_message_type_support_t * type_support, const char * class_name, void * native,
  jobject msg)
{
  JNIEnv * env = get_env();
  if (msg == NULL) {
    jclass cls = (*env)->FindClass(env, class_name);
    msg = (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
  }
  copy_fields(env, type_support, msg, native, 1);
  return msg;
}

// One message: its introspection type support, its three converters with rcljava's signatures,
// and the four JNI getters that hand them to Java. JNI_CLASS is the Java class name as JNI
// writes it, with an underscore as _1.
#define MESSAGE(SUBFOLDER, NAME, JNI_CLASS) \
  static const rosidl_message_type_support_t * NAME ## __type_support(void) \
  { \
    return ROSIDL_TYPESUPPORT_INTERFACE__MESSAGE_SYMBOL_NAME( \
      rosidl_typesupport_introspection_c, allero, SUBFOLDER, NAME)(); \
  } \
  static void * NAME ## __from_java(jobject msg, void * native) \
  { \
    if (native == NULL) { \
      native = allero__ ## SUBFOLDER ## __ ## NAME ## __create(); \
    } \
    copy_fields(get_env(), NAME ## __type_support(), msg, native, 0); \
    return native; \
  } \
  static jobject NAME ## __to_java(void * native, jobject msg) \
  { \
    return to_java(NAME ## __type_support(), "allero/" #SUBFOLDER "/" #NAME, native, msg); \
  } \
  static void NAME ## __destroy(void * native) \
  { \
    allero__ ## SUBFOLDER ## __ ## NAME ## __destroy(native); \
  } \
  JNIEXPORT jlong JNICALL Java_allero_ ## SUBFOLDER ## _ ## JNI_CLASS ## _getTypeSupport( \
    JNIEnv * env, jclass cls) \
  { \
    return (jlong)NAME ## __type_support(); \
  } \
  JNIEXPORT jlong JNICALL Java_allero_ ## SUBFOLDER ## _ ## JNI_CLASS ## _getFromJavaConverter( \
    JNIEnv * env, jclass cls) \
  { \
    return (jlong)NAME ## __from_java; \
  } \
  JNIEXPORT jlong JNICALL Java_allero_ ## SUBFOLDER ## _ ## JNI_CLASS ## _getToJavaConverter( \
    JNIEnv * env, jclass cls) \
  { \
    return (jlong)NAME ## __to_java; \
  } \
  JNIEXPORT jlong JNICALL Java_allero_ ## SUBFOLDER ## _ ## JNI_CLASS ## _getDestructor( \
    JNIEnv * env, jclass cls) \
  { \
    return (jlong)NAME ## __destroy; \
  }

MESSAGE(msg, TireStatus, TireStatus)
MESSAGE(srv, ChargingControl_Request, ChargingControl_1Request)
MESSAGE(srv, ChargingControl_Response, ChargingControl_1Response)

JNIEXPORT jlong JNICALL Java_allero_srv_ChargingControl_getServiceTypeSupport(
  JNIEnv * env, jclass cls)
{
  return (jlong)ROSIDL_TYPESUPPORT_INTERFACE__SERVICE_SYMBOL_NAME(
    rosidl_typesupport_introspection_c, allero, srv, ChargingControl)();
}
