// Stand-in for rcljava's MessageDefinition, which no registry here serves: only the members that
// this package's messages implement.
package org.ros2.rcljava.interfaces;

/**
 * A ROS 2 message whose native type support and converters rcljava reaches through these handles.
 */
public interface MessageDefinition {
    long getTypeSupportInstance();

    long getFromJavaConverterInstance();

    long getToJavaConverterInstance();

    long getDestructorInstance();
}
