package oracle.sysman.assistants.util.hasi;

/**
 * This class represents the server pool.
 * The set and get method corresponds to the configurable attribute. 
 */

public class Serverpool 
{
   
   /*
    * static data for type , can be one of the following type:
    * NORMAL, READER_FARM, and PARALLEL_QUERY
    * default to be NORMAL;
    */
   public final static int NORMAL             = 1;
   public final static int READER_FARM        = 2;
   public final static int PARALLEL_QUERY     = 3;

   private String  m_parent                   = null;
   private String  m_name                     = null;
   /**
    * Cardinality is stored as given, with no range check.
    */
   private int     m_cardinality              = 0;
   private int     m_type                     = NORMAL;
   /**
    * public constructor
    */
   public Serverpool(String name, int cardinality) 
   {
      m_name        = name;
      m_cardinality = cardinality;
   }

   /**
    * return the parent of this server pool
    */
   public String getParent () 
   {
      return m_parent;
   }

   /**
    * set the parent of this server pool
    */
   public void setParent (String parent) 
   {
      m_parent = parent;
   }

   /**
    * return the name of this server pool
    */
   public String getName () 
   {
      return m_name;
   }

   /**
    * set the name of this server pool
    */
   public void setName (String name) 
   {
      m_name = name;
   }

   /**
    * return the cardinality of this server pool
    */
   public int getCardinality () 
   {
      return m_cardinality;
   }

   /**
    * set the cardinality of this server pool
    */
   public void setCardinality (int cardinality) 
   {
      m_cardinality = cardinality;
   }
   
   /**
    * return the type of this server pool
    * by default, this is NORMAL type
    */
   public int getType() 
   {
      return m_type;
   }

   /**
    * set the type of this server pool
    * valid value is NORMAL, READER_FARM & PARALLEL_QUERY
    */
   public void setType(int type) 
   {
      m_type = type;
   }
   
}
