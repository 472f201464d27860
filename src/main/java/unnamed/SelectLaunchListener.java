package unnamed;

/** Hears the picker whose intent the select factory builds from the common select params. */
public interface SelectLaunchListener {
}
