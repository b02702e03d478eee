package oracle.sysman.assistants.util.wizard;

import java.util.HashMap;
import java.util.List;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.net.ca.cx.backend.Listener;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * This  class contains variables/objects that the ui uses to hold the data  that is entered by the user
 *
 */
@BeanDef ("CommonDO")
public class CommonDO
{
  // Set only through setStepContext. It stays null until a caller supplies it.
  private StepContext stepContext;
  // Defaults to an empty string rather than null, so a bound view reads "" before the user enters
  // a name.
  String customDBName="";
   // Rows are stored as given, without copying.
   private Object [][] lsnrTableData;
   // The list reference is shared with the caller. It is not copied.
   private List < Listener> lsnrList;
 
    /*HashMap to store per wizard whether its initialize method is needed */
    public HashMap < String, Boolean > initNeeded = new HashMap < String, Boolean >( );
    

    // Every field keeps its default until a setter is called.
    public CommonDO()
    {

    }

    public void setStepContext(StepContext stepContext)
    {
        this.stepContext = stepContext;
    }

    @PropertyDef ("stepContext")
    public StepContext getStepContext()
    {
        return stepContext;
    }

   /**Bind the  customDBName property to this method (for binding the property)
  *
  * @return   the customDBName entered by the user
  */
    @PropertyDef("customDBName")
    public String getCustomDBName( )
    {
        return customDBName;
    }
    
    public void setCustomDBName(String customDBName) {
        this.customDBName = customDBName;
    }

    /** return the Listener Table Data in a 2d array
     *
     * @return the listener table data
     */
    public Object[][] getLsnrTableData()
    {
        return lsnrTableData;
    }

    public void setLsnrTableData(Object[][] lsnrData)
    {
        this.lsnrTableData = lsnrData;
    }

    public void setLsnrList(List < Listener > myList)
    {
        lsnrList = myList;
    }

    public List < Listener > getLsnrList()
    {
        return lsnrList;
    }

    
 

}
