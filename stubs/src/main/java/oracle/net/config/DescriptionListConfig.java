// Stand-in for the network configuration API: a description list, (DESCRIPTION_LIST = (DESCRIPTION = ...) ...).
package oracle.net.config;

public class DescriptionListConfig extends SchemaObjectConfig
{
  public DescriptionListConfig()
  {
  }

  public DescriptionListConfig(String text, String name) throws SOExceptionConfig
  {
    parse(text);
  }

  public int isA()
  {
    return DESCRIPTION_LIST;
  }
}
