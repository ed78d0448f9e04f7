// Test only: does rcljava's part with a message's three native handles.
#include <jni.h>

// Converts the message to a new native message, that back to a new Java object, and frees the
// native message.
JNIEXPORT jobject JNICALL Java_allero_MessagesTest_roundTrip(
  JNIEnv * env, jclass cls, jlong from_java, jlong to_java, jlong destroy, jobject msg)
{
  void * native = ((void * (*)(jobject, void *))from_java)(msg, NULL);
  jobject copy = ((jobject (*)(void *, jobject))to_java)(native, NULL);
  ((void (*)(void *))destroy)(native);
  return copy;
}
