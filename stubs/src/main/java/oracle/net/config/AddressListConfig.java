// Stand-in for the network configuration API: an address list, (ADDRESS_LIST = (ADDRESS = ...) ...).
package oracle.net.config;

public class AddressListConfig extends SchemaObjectConfig
{
  public AddressListConfig()
  {
  }

  public AddressListConfig(String text, String name) throws SOExceptionConfig
  {
    parse(text);
  }

  public int isA()
  {
    return ADDRESS_LIST;
  }
}
