/*
 * Builds the filespec text for one datafile from a StorageDatafileBean: the quoted name, SIZE with
 * its unit, and optional REUSE and AUTOEXTEND settings.
 */
package oracle.sysman.assistants.util.storage;

public class DatafileSQLGenerator extends SQLGenerator
{
   private 
   StorageDatafileBean m_datafileBean;

   protected 
   DatafileSQLGenerator(StorageDatafileBean datafileBean)
   { 
      m_datafileBean = datafileBean;
   }

   public String  getDefinitionText()
   {
      return null;
   }
   
   public String filespecsClause()
   {
      StringBuffer cb = new StringBuffer();
      // In OMF mode the quoted name is left out, and REUSE is skipped below as well.
      if(!m_datafileBean.OMFMode)
      {
         cb.append(" '"+m_datafileBean.getName()+"'");
      }
      cb.append(" SIZE "+m_datafileBean.getSize());
      cb.append(getUnitForSQL( m_datafileBean.getSizeUnit()));
      if (m_datafileBean.isReuse() && !m_datafileBean.OMFMode)
      { 
         cb.append(" REUSE");
      }
      if (m_datafileBean.isAutoExtend()) 
      {
         cb.append(" AUTOEXTEND ON ");
         // NEXT is written only for a positive increment; otherwise AUTOEXTEND ON is followed
         // directly by MAXSIZE, which is always written when autoextend is on. For example,
         // increment 10 with unlimited gives " AUTOEXTEND ON NEXT  10<unit> MAXSIZE UNLIMITED ".
         if ( m_datafileBean.getIncrement() > 0 )
         {
            cb.append("NEXT  "); 
            cb.append(m_datafileBean.getIncrement());
            cb.append(getUnitForSQL(m_datafileBean.getIncrementUnit()));
         }
         
         cb.append(" MAXSIZE ");
         if(m_datafileBean.isUnlimited())
            cb.append("UNLIMITED ");
         else
         {
          cb.append(m_datafileBean.getMaxSize());  
          cb.append(getUnitForSQL(m_datafileBean.getMaxSizeUnit()));
         } 
      }
      return cb.toString();
   }
}
