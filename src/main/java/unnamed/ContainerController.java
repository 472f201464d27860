/*
 * Declares a generic container contract for executing commands, checking whether a command can
 * run, opening a target and exiting, each with an optional String callback. DefaultCommands
 * supplies static wrappers that fill omitted optional arguments with null and then delegate to the
 * instance method. Which arguments were omitted is selected by bits in a mask.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContainerController<W> {

  public static final class DefaultCommands {
    public static void executeContainerCommand(
        ContainerController containerController,
        ContainerHost host,
        String command,
        Map map,
        Function1 function1,
        int mask,
        Object superCall) {
      // A non-null superCall is always rejected, so these wrappers only support plain calls
      // through an instance.
      if (superCall != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function:"
                + " executeContainerCommand");
      }
      // Bit 4 marks the map as omitted and bit 8 the callback; for example, mask 12 calls
      // executeContainerCommand with both map and callback null.
      if ((mask & 4) != 0) {
        map = null;
      }
      if ((mask & 8) != 0) {
        function1 = (Function1) null;
      }
      containerController.executeContainerCommand(host, command, map, function1);
    }

    public static void exitContainer(
        ContainerController containerController,
        ContainerHost host,
        Function1 function1,
        int mask,
        Object superCall) {
      if (superCall != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function:"
                + " exitContainer");
      }
      // Here bit 2 marks the callback as omitted, so mask 2 exits with a null callback.
      if ((mask & 2) != 0) {
        function1 = (Function1) null;
      }
      containerController.exitContainer(host, function1);
    }
  }

  void executeContainerCommand(
      @NotNull ContainerHost<? extends W> host,
      @NotNull String command,
      @Nullable Map<Object, ? extends Object> map,
      @Nullable Function1<? super String, Unit> function1);

  void exitContainer(
      @NotNull ContainerHost<? extends W> host, @Nullable Function1<? super String, Unit> function1);

  boolean canExecuteCommand(
      @NotNull String command, @Nullable Map<String, ? extends Object> map);


  void openContainer(
      @NotNull String target,
      @Nullable Map<String, ? extends Object> map,
      @NotNull ContainerHost<? extends W> host,
      @Nullable Function1<? super String, Unit> function1);

}
