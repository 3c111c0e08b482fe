/*
 * Holds named settings state. The constructor sets mode and config to their DEFAULT constants,
 * creates an empty insertion-ordered map, builds a Counter with 0 and sets enabled to true.
 * jsonData starts as null.
 */
package app.settings.json;

import types.TypeKey;

import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonObject;

import playback.Counter;
import playback.PlaybackMode;

import format.JsonConfig;

public final class JsonSettings {

  public final String name;
  public PlaybackMode mode;
  public final JsonConfig config;
  public final LinkedHashMap entries;
  public final boolean enabled;
  public final Counter counter;
  public JsonObject jsonData;


  public JsonSettings(String name, TypeKey typeKey) {
    this.name = name;
    this.mode = PlaybackMode.DEFAULT;
    this.config = JsonConfig.DEFAULT;
    this.entries = new LinkedHashMap();
    this.counter = new Counter(0);
    this.enabled = true;
  }
}
