// Stand-in for rcljava's ServiceDefinition, which no registry here serves: this package's service
// implements no member of it.
package org.ros2.rcljava.interfaces;

/**
 * A ROS 2 service: a class that names its request and response message types.
 */
public interface ServiceDefinition {
}
