/*
 * Declares an empty package-private class that has no members.
 */
package com.cyneno.common.video;

class VideoRecordMarker
{
}
