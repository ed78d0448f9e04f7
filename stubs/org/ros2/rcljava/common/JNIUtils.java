// Stand-in for rcljava's JNIUtils, which no registry here serves: only the member that this
// package calls.
package org.ros2.rcljava.common;

public final class JNIUtils {
    /**
     * Loads the native type support of the ROS package that the class belongs to, the first part
     * of its Java package: allero.msg.TireStatus loads the library allero__jni. A missing library
     * throws UnsatisfiedLinkError.
     */
    public static void loadTypesupport(Class<?> cls) {
        String rosPackage = cls.getPackage().getName().split("\\.")[0];
        System.loadLibrary(rosPackage + "__jni");
    }
}
