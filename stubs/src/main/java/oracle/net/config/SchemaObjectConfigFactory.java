// Stand-in for the network configuration API: makes connect-descriptor parts by kind or from parsed pairs.
package oracle.net.config;

import oracle.net.nl.NVPair;

public class SchemaObjectConfigFactory
{
  public SchemaObjectConfigFactory()
  {
  }

  /** An empty part of the kind given (SchemaObjectConfig.ADDRESS_LIST ... DESCRIPTION_LIST). */
  public SchemaObjectConfig create(int kind)
  {
    SchemaObjectConfig obj = kind > 0 && kind < SchemaObjectConfig.TAGS.length ?
      make(SchemaObjectConfig.TAGS[kind]) : null;
    if (obj == null)
    {
      throw new IllegalArgumentException("no empty part of kind " + kind);
    }
    return obj;
  }

  /** The part a pair such as (DESCRIPTION = ...) holds; the name and parent are not needed here. */
  public SchemaObjectConfig create(NVPair pair, String name, Object parent) throws SOExceptionConfig
  {
    SchemaObjectConfig obj = pair == null ? null : make(pair.getName().toUpperCase());
    if (obj == null)
    {
      throw new SOExceptionConfig("not a connect descriptor part: " + pair);
    }
    obj.read(pair);
    return obj;
  }

  static SchemaObjectConfig make(String tag)
  {
    if (tag.equals("ADDRESS"))
    {
      return new AddressConfig();
    }
    if (tag.equals("ADDRESS_LIST"))
    {
      return new AddressListConfig();
    }
    if (tag.equals("DESCRIPTION"))
    {
      return new DescriptionConfig();
    }
    return tag.equals("DESCRIPTION_LIST") ? new DescriptionListConfig() : null;
  }
}
