/*
 * Launcher for a separate process. It sets up the environment, connects to an RMI registry and
 * fetches the loader server from it. It then exports its own server and runs the init tasks on a
 * background runner.
 */
package de.dravonor.ism;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

import unnamed.LoaderServer;
import unnamed.RemoteContext;
import unnamed.InitTasks;
import unnamed.IsmServer;
import unnamed.InitTask;
import unnamed.RemoteExporter;
import unnamed.Environment;
import unnamed.TaskRunner;

public class ISMStarter {

    public static final InitTask environment = new InitTask(() -> Environment.setup(new IsmDirectories()), "environment");

    public static void main(String[] args) throws RemoteException, NotBoundException {
        System.out.println("started ISM");
        ISMStarter.initEnvironment();

        // The registry port comes from the first argument. A missing or non-numeric argument
        // throws before any lookup happens.
        Registry registry = LocateRegistry.getRegistry(Integer.parseInt(args[0]));
        RemoteContext.setRegistry(registry);
        RemoteContext.setLoaderServer((LoaderServer) RemoteContext.getRegistry().lookup(LoaderServer.REMOTE_NAME));
        RemoteContext.setIsmServer(new IsmServer());

        RemoteExporter.export(RemoteContext.getRegistry(), RemoteContext.getIsmServer());

        TaskRunner thread = new TaskRunner("initialize ISM-Side", 12, 5, 0);
        // Tasks are queued in InitTasks order and run only once start is called; main returns
        // right after.
        for (InitTask task : InitTasks.tasks) {
            thread.add(task::execute);
        }
        thread.start();
    }

    public static void initEnvironment() {
        environment.execute();
    }
}
