package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A thread that runs the added tasks one after the other, in the order of adding.
 */
public class TaskRunner extends Thread {

  @NeverNull
  private final List<Runnable> tasks;
  private final long delay;


  /**
   * Creates a new runner.
   */
  public TaskRunner(@NeverNull String name, int capacity, int priority, long delay) {
    super(name);
    this.tasks = new ArrayList<>(capacity);
    this.delay = delay;
    setPriority(priority);
  }

  public void add(@NeverNull Runnable task) {
    tasks.add(task);
  }

  @Override
  public void run() {
    try {
      Thread.sleep(delay);
    } catch (InterruptedException ex) {
      return;
    }
    tasks.forEach(Runnable::run);
  }
}
