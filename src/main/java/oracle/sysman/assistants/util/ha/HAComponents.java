package oracle.sysman.assistants.util.ha;

import oracle.sysman.assistants.util.MessageHandler;

/** What the service pages need from the assistant: the instances and services of a database, and its message handler. */
public interface HAComponents
{
  public MessageHandler getMessageHandler();

  public String[] getInstances(String dbName);

  public HAService[] getServices(String dbName);

  /** Adds the service, or replaces the one of the same name. */
  public void addService(HAService haService);

  public void removeService(HAService haService);
}
