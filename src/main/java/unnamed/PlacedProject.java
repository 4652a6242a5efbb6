/*
 * Extends a placement with the project's catalogue id, its source and the ids and paths of the
 * project and its creator, exposed through getters only.
 */
package unnamed;

/**
 * A project of the catalogue that is placed in the world.
 */
public class PlacedProject extends Placement {

  private int projectId;
  /**
   * Defaults to a single project when no other source is set.
   */
  private PlacementSource source = PlacementSource.SRC_PROJECT;
  private int creatorId;
  private String creatorPath;
  private String projectPath;


  public int getProjectId() {
    return projectId;
  }

  public PlacementSource getSource() {
    return source;
  }

  public int getCreatorId() {
    return creatorId;
  }

  public String getCreatorPath() {
    return creatorPath;
  }

  public String getProjectPath() {
    return projectPath;
  }
}
