package unnamed;

/**
 * A named start task of the ISM side.
 */
public class InitTask {

  @NeverNull
  private final Runnable task;
  @NeverNull
  private final String name;


  public InitTask(@NeverNull Runnable task, @NeverNull String name) {
    this.task = task;
    this.name = name;
  }

  /**
   * Runs the task; a failure is reported with the task's name.
   */
  public void execute() {
    try {
      task.run();
    } catch (RuntimeException ex) {
      Backend.errors().report(new IllegalStateException("start task '" + name + "' failed", ex));
    }
  }
}
