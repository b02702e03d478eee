/*
 * Builds one StorageTablespaceBean from SAX callbacks on tablespace XML. characters accumulates
 * text and startElement clears it, creating a tablespace bean on tablespace or a datafile bean on
 * file; endElement copies the text into those beans. When a file element ends, its size is
 * computed from the saved fileblocks and blocksize, and the datafile is appended to the
 * tablespace's list, so those two values must end before their file does. An inner handler offers
 * a simpler, path-only parse.
 */
package oracle.sysman.assistants.util.storage;

import java.util.ArrayList;

import oracle.sysman.assistants.util.StringUtil;
import oracle.sysman.assistants.util.xmlParsing.BaseElementHandler;

import org.xml.sax.Attributes;

public class PDBInfoParser extends BaseElementHandler
{
   public static final String TABLESPACE = "tablespace";
   public static final String NAME = "name" ;
   public static final String PATH = "path" ;
   public static final String AFN = "afn" ;
   public static final String TYPE = "type" ;
   
   private StorageDatafileBean m_datafBean = null ;
   private StringBuffer        elemValue   = new StringBuffer() ;
   private String               tableSpaceName;
   private String               datafile;
   private int                  type;
   private String               fileAFN;
   private long                    blocksize;
   private long                      fileBlock;
   private long                      size;
   private String                 TEMP_FLAG = "1";
   
   
   StorageTablespaceBean m_tableSPace;
   CloneDatabaseBean cdbBean;
   

 
   /**
    * @see oracle.sysman.assistants.util.xmlParsing.BaseElementHandler#startElement(java.lang.String, org.xml.sax.Attributes)
    */
   public void startElement(String name, Attributes atts)
   {
      if (name.equalsIgnoreCase(TABLESPACE))
      {
         m_tableSPace = new StorageTablespaceBean();
               
      }
      else if (name.equalsIgnoreCase("file"))
      {
    	  m_datafBean = new StorageDatafileBean();
            // tableSpaceName is not reset at a new tablespace, so a file that comes before that
            // tablespace's name element is tagged with the previous tablespace's name.
            if(tableSpaceName!= null)
               {
                  m_datafBean.setTablespace(tableSpaceName);
               }
      }
      // Because text is cleared at every start tag, an end tag sees only the text read since the
      // latest start tag, which is the element's own text for leaf elements.
      elemValue.setLength(0);
      
   }

   /**
    * @see oracle.sysman.assistants.util.xmlParsing.BaseElementHandler#endElement(java.lang.String)
    */
   public void endElement(String elName)
   {
     if (elName.equalsIgnoreCase(NAME))
     {
    	 tableSpaceName = elemValue.toString();
    	m_tableSPace.setTablespaceName(tableSpaceName);   
     } 
     else if (elName.equalsIgnoreCase("TYPE"))
     {
        String type = elemValue.toString().trim();
        // Only a trimmed value of exactly "1" marks the tablespace temporary; any other value,
        // including an empty one, marks it non-temporary.
        m_tableSPace.setTemporary(type.equals(TEMP_FLAG));   
     }  
     else if (elName.equalsIgnoreCase(PATH))
     {
    	 m_datafBean.setName(elemValue.toString());
     }  
     if (elName.equalsIgnoreCase(AFN))
     {
        fileAFN = elemValue.toString();
       m_datafBean.setFileAFN(fileAFN);  
     }
     if (elName.equalsIgnoreCase("fileblocks"))
     {
       // fileBlock and blocksize are not reset per file, so a file that lacks them reuses the
       // previous file's values, or 0 for the first file.
       fileBlock =  StringUtil.getLongValue(elemValue.toString());  
     }
     if (elName.equalsIgnoreCase("blocksize"))
     {
        blocksize = StringUtil.getLongValue( elemValue.toString());
     }
     if (elName.equalsIgnoreCase("file"))
     {
        // Size in MB truncates. For example, 12800 blocks of 8192 bytes give 104857600 bytes,
        // which is 100, while 100 blocks give 819200 bytes, which is 0. Integer.valueOf throws if
        // the result exceeds the int range.
        size = (fileBlock) * (blocksize) / 1024/1024;
        m_datafBean.setSize(Integer.valueOf(Long.toString(size)));
        m_tableSPace.getDatafilesList().add(m_datafBean);
     }
   }
  /**
    * @see oracle.sysman.assistants.util.xmlParsing.BaseElementHandler#getAttributes()
    */
   public Object getAttributes()
   {
      // Returns the bean from the latest tablespace element, or null before any has been seen.
      return m_tableSPace;
   }
  /**
    * @see oracle.sysman.assistants.util.xmlParsing.BaseElementHandler#characters(char[], int, int)
    */
   public void characters(char ch[], int start, int length)
   {
      elemValue.append(new String(ch, start, length));
   }

   /**
    * Each path element here yields a new datafile bean, which is set on the enclosing parser's
    * current tablespace and collected in the list that getAttributes returns. This handler keeps
    * its own text buffer.
    */
   private class PDBInfoFileParser extends BaseElementHandler
   {
      private StringBuffer        elemValue        = new StringBuffer();
      ArrayList               m_newAttributes = new ArrayList();

      /**
       * @see oracle.sysman.assistants.util.xmlParsing.BaseElementHandler#startElement(java.lang.String,
       *      org.xml.sax.Attributes)
       */
      public void startElement(String name, Attributes atts)
      {
         elemValue.setLength(0);
      }

      /**
       * @see oracle.sysman.assistants.util.xmlParsing.BaseElementHandler#endElement(java.lang.String)
       */
      public void endElement(String name)
      {
         if (name.equalsIgnoreCase(PATH))
         {
        	 
            //create new filespec bean and then set the path 
            StorageDatafileBean dfBean = new StorageDatafileBean();
            dfBean.setName(elemValue.toString());
            m_tableSPace.setDatafile(dfBean);
            m_newAttributes.add(dfBean);
         }
       }

      /**
       * @see oracle.sysman.assistants.util.xmlParsing.BaseElementHandler#characters(char[], int, int)
       */
      public void characters(char ch[], int start, int length)
      {
         elemValue.append(new String(ch, start, length));
      }

      /**
       * @see oracle.sysman.assistants.util.xmlParsing.BaseElementHandler#getAttributes()
       */
      public Object getAttributes()
      {
         return m_newAttributes;
      }
   }
}
