// Stand-in for a Flutter engine interface that ChannelHandler implements; nothing is called on it.
package io.flutter.plugin.editing;

public interface a_2 {
}
