// Stand-in for the UI toolkit: the source of help that windows hand their help topics to.
package oracle.ewt.help;

public interface HelpProvider
{
  /** Shows the help for the topic id. */
  void showHelp(String topic);
}
