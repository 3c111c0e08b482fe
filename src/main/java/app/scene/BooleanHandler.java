/*
 * Turns a one-argument Kotlin callback taking a Boolean into an audio toggle. Kind 0 sets music
 * with a second argument of true, and any other kind sets sound effects.
 */
package app.scene;

import app.audio.FocusAudioPlayer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BooleanHandler
    implements Function1 {

  public final FocusAudioPlayer listener;
  public final int kind;

  public BooleanHandler(
      FocusAudioPlayer soundState,
      int kind) {
    this.kind = kind;
    this.listener = soundState;
  }

  @Override
  public final Object invoke(
      Object obj) {
    switch (kind) {
      case 0:
        listener.setMusicEnabled(((Boolean) obj), true);
        break;
      default:
        listener.setSoundEffectsEnabled(((boolean) (Boolean) obj));
        break;
    }
    return Unit.INSTANCE;
  }
}
