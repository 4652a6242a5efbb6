package unnamed;

/**
 * This enumeration holds the states of the bounding box.
 */
public enum BoundingBoxState implements UidProvider {

  /**
   * BoundingBoxClient maps isPlaced onto exactly these two constants. Their UIDs are what getKey
   * and getUID return.
   */
  NOT_PLACED("not_placed"), PLACED("placed");


  @NeverNull
  private final String uid;


  /**
   * Creates a new constant of this enumeration with the given UID.
   *
   * @param uid the UID of this constant
   */
  BoundingBoxState(@NeverNull String uid) {
    this.uid = uid;
  }


  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("BoundingBoxState{");
    builder.append("uid='").append(uid).append('\'');
    builder.append('}');
    return builder.toString();
  }

  /**
   * Returns the UID of this enumeration constant.
   *
   * @return the UID of this enumeration constant
   */
  public @NeverNull String getKey() {
    return uid;
  }

  /**
   * The UID is the key string itself.
   */
  @NeverNull
  @Override
  public Object getUID() {
    return getKey();
  }
}
