/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.talnonia.shidai.widget;

class EmptyMarker {
}
