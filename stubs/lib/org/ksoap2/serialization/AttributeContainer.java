// Stand-in for ksoap2's AttributeContainer (the ksoap2 library is not served by any registry here); written from the app's calls.
package org.ksoap2.serialization;

/**
 * Common supertype of parsed values and the app's beans. The app calls no attribute methods.
 */
public class AttributeContainer {
}
