package weblogic.xml.schema.binding;

/**
 * Stand-in for the host server's API: how a bean's elements are grouped. The stand-in writes and
 * reads every bean as a sequence.
 */
public enum ModelGroupCompositor {
  SEQUENCE
}
