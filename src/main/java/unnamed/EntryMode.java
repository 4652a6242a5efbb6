package unnamed;

/**
 * What the entries of a list of placed structures offer: the menu, repositioning or removal.
 */
public enum EntryMode
{
  TYPE_PLACED, TYPE_REPOS, TYPE_REMOVE
}
