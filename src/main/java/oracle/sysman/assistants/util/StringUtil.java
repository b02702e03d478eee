package oracle.sysman.assistants.util;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.asm.ASMUtils;

public class StringUtil {
	// constants
	protected static String SINGLE_QUOTE = "'";
	protected static String COMMA = ",";

	/**
	 * Checks for string for being empty
	 *
	 * @param str
	 *            The desired string to check
	 * @return true if the string was empty, false otherwise
	 */
	public static boolean isEmpty( String str ) {
		if (str == null || (str != null && str.trim().length() == 0 )) {
			return true;
		}
		return false;
	}
	/**
	 * Checks for string for being not empty
	 *
	 * @param str
	 *            The desired string to check
	 * @return true if the string was not empty, false otherwise
	 */
	public static boolean isNotNullAndEmpty( String str ) {
		if (str != null && str.trim().length() != 0 ) {
			return true;
		}
		return false;
	}
	/**
	 * elements in the comma separated string are checked to be included in the given arraylist.
	 * @param list arraylist of list of strings to validate.
	 * @param value comma separated string to be validated.
	 * @return 0 is returned when validation is success else 1 returned on failure.
	 */
	public static int checkArrayList( ArrayList list, String value ) {
		ArrayList tmpList = convertToList( value );
		// An empty or blank value has nothing to check and counts as success (0); otherwise every
		// element must be present in list, e.g. "A,B" against [A] returns 1.
		if (tmpList == null || (tmpList != null && tmpList.size() == 0) ) {
			return 0;
		}
		for ( int j = 0 ; j < tmpList.size() ; j++ ) {
			if ( !list.contains( tmpList.get( j ) ) ) {
				return 1;
			}
		}
		return 0;
	}
	/**
	 * This takes a comma separated string and converts
	 * it to an array list.
	 * @param str comma separated string
	 * @return arraylist object with string elements in comma separated string.
	 */
	public static ArrayList convertToList( String str ) {
		ArrayList lst = new ArrayList();
		addStringToList( lst, str );
		return lst;
	}
	/**
	 * This takes a comma separated string and appends
	 * its elements to an array list.
	 * @param lst arraylist object to which elements to be appended.
	 * @param elements comma separated string with list of elements.
	 */
	public static void addStringToList( ArrayList lst, String elements ) {
		// Replacing a null list here only changes the local parameter; the caller's list is not
		// filled, so a null lst makes the call a no-op.
		if ( lst == null ) {
			lst = new ArrayList();
		}
		if ( elements == null || elements.trim().length() <= 0 ) {
			return;
		}
		StringTokenizer tok = new StringTokenizer( elements, "," );

		if ( tok != null ) {
			String str;
			while ( tok.hasMoreElements() ) {
				// Tokens are kept only if non-empty before trimming, so a blank token such as " "
				// becomes "" and is still added. Duplicates are compared after trimming, so "a, a"
				// yields one element.
				if ( ( str = (String) tok.nextElement() ) != null && str.length() > 0 ) {
					str = str.trim();
					if ( !lst.contains( str ) ) {
						lst.add( str );
					}
				}
			}
		}
	}
	/**
	 * This appends the elements of a string array to an array list.
	 * @param lst arraylist object to which elements to be appended.
	 * @param str array of elements
	 */
	public static void addStringArrayToList( ArrayList lst, String [] str ) {

		if ( str == null || str.length <= 0 ) {
			return;
		}
		for ( int j = 0 ; j < str.length ; j++ ) {

			if ( str[j] != null && str[j].length() > 0 && !lst.contains( str[j] ) ) {
				lst.add( str[j] );
			}


		}

	}
	/**
	 * This reverts a arraylist to a comma separated string.
	 * @param s array list to be tokenized.
	 * @return comma separated elements in the arrayList.
	 */
	public static String listToString( ArrayList s ) {
		// A null or empty list gives ""; elements are joined without trimming or quoting.
		String rst = "";
		if ( s != null && s.size() > 0 ) {
			rst = (String) s.get( 0 );
			for ( int i = 1; i < s.size(); i++ ) {
				rst += "," + (String) s.get( i );
			}
		}
		return rst;
	}
	/**
	 * This normalizes an edited list of disk group names.
	 * @param diskGroups comma separated string with list of diskgroup names.
	 * @param add boolean value to specify method must prepend or remove prepended "+".
	 * @return comma separated upper case disk group names with or without "+" prefix.
	 */
	public static String diskGroupNameManipulator( String diskGroups, boolean add ) {

		if ( diskGroups != null ) {
			// Names are upper-cased before splitting, so the result is always upper case and the
			// duplicate check in convertToList ignores case.
			diskGroups = diskGroups.toUpperCase();
		}
		ArrayList arrDiskGroup = null;
		arrDiskGroup = convertToList( diskGroups );

		Iterator it = arrDiskGroup.iterator();

		ArrayList newDiskGroups = new ArrayList();
		while ( it.hasNext() ) {
			String diskGroupName = (String) it.next();
			if ( diskGroupName == null ) {
				continue;
			}
			if ( add ) {
				// With add set, the "+" prefix is added only when missing; without it, a single
				// leading "+" is removed, e.g. "+data,fra" becomes "DATA,FRA".
				newDiskGroups.add( diskGroupName.startsWith( "+" ) ? diskGroupName : "+" + diskGroupName );
			} else {
				newDiskGroups.add( ( diskGroupName.startsWith( "+" ) ? diskGroupName.substring( 1, diskGroupName.length() )
						: diskGroupName ) );
			}
		}
		return listToString( newDiskGroups );
	}

	/**
	 * This method returns a delimited String given an array of strings.
	 * @param input -- The array of Strings to convert to a single string
	 * @param delimiter -- The string delimiter desired (ie: ',' or '|')
	 */
	public static String getPrintableString( String[] input, String delimiter ) {
		int i = 0;
		StringBuffer printString = new StringBuffer();
		// A null element is appended as the text "null"; a null input array throws.
		for ( i = 0; i < input.length; i++ ) {
			printString.append( input[i] );
			if ( i < input.length - 1 ) {
				printString.append( delimiter );
			}
		}

		return printString.toString();
	}

	/**
	 * This method removes single quotes and double quotes from the start
	 * or at the end of a string
	 * @param input String to be modified
	 * @return The modified string
	 */
	public static String removeQuotesFromString( String input ) {
		if ( input == null ) {
			return input;
		}
		// At most one quote character is stripped from each end, and the two ends need not match:
		// "'abc\"" becomes "abc".
		if ( input.startsWith( "\"" ) || input.startsWith( "'" ) ) {
			input = input.substring( 1 );
		}
		if ( input.endsWith( "\"" ) || input.endsWith( "'" ) ) {
			input = input.substring( 0, input.length() - 1 );
		}
		return input;
	}
	/**
	 * This refine a comma separated file names list with single quote.
	 * @param inputDiskString comma separated string.
	 * @return 	comma separated string with each element enclosed with
	 * 			single quotes.
	 */

	public static String refineInputDiskString( String inputDiskString ) {
		StringBuffer sb = new StringBuffer();
		// Blanks around commas go first, so a blank name is no token and leaves no stray comma.
		StringTokenizer tokens = new StringTokenizer( inputDiskString.replaceAll( "\\s*,\\s*", StringUtil.COMMA ).trim(), StringUtil.COMMA );
		String token;
		int i = 1;
		int count = tokens.countTokens();
		// An input that is empty or only commas returns a pair of quotes ('') rather than an empty
		// string.
		if ( count == 0 ) {
			return StringUtil.SINGLE_QUOTE + StringUtil.SINGLE_QUOTE;
		}
		while ( tokens.hasMoreTokens() ) {
			token = ( tokens.nextToken() ).trim();
			if ( token != null && token.length() > 0 ) {

				// Quotes are added independently at each end, so "'x" becomes "'x'" and an already
				// quoted token is left as is.
				if ( !token.startsWith( StringUtil.SINGLE_QUOTE ) ) {
					sb.append( StringUtil.SINGLE_QUOTE );
				}
				sb.append( token );
				if ( !token.endsWith( StringUtil.SINGLE_QUOTE ) ) {
					sb.append( StringUtil.SINGLE_QUOTE );
				}
				if ( i++ < count ) {
					sb.append( StringUtil.COMMA );
				}
			}
		}
		return sb.toString();
	}

	/**
	 * This method adds double quotes to an input string
	 * @param input String to be modified
	 * @return The modified string
	 */
	public static String addQuotesToString( String input ) {
		// Null and blank input is returned unchanged rather than quoted.
		if ( input == null || input.trim().length() <= 0 ) {
			return input;
		}
		return "\"" + input + "\"";
	}
	/**
	 * Convert a string to an equivalent double value
	 * @param strDouble
	 * @return double value.
	 */
	public static double getDoubleValue( String strDouble ) {
		// Unlike getLongValue, this throws NumberFormatException on bad input and
		// NullPointerException on null.
		double num = Double.valueOf( strDouble ).doubleValue();
		return num;
	}

	/**
	 * Convert a string to an equivalent long value
	 * @param strDouble
	 * @return long value, or 0 if the string could not be parsed; the parse
	 *         error is traced.
	 */
	public static long getLongValue( String strDouble ) {
		NumberFormat format = NumberFormat.getInstance();
		// On a ParseException the default of 0 is returned after tracing. NumberFormat parses
		// locale-dependent grouping and stops at the first invalid character, so "1,234x" yields
		// 1234 in an English locale, and a fractional value is truncated by longValue.
		Number number = Long.valueOf( 0 );
		try {
			number = format.parse( strDouble );
		} catch ( ParseException e ) {
			Trace.out( e.getMessage() );
			Trace.out( e );
		}
		return number.longValue();
	}
	/**
	 * Returns a new list and leaves both inputs unchanged; a null on either side gives an empty
	 * list rather than a copy. Each subtrahend element removes only one matching occurrence.
	 */
	public static List subtractList( List minuendList, List subtrahendList ) {
		ArrayList retList = new ArrayList();

		if ( minuendList == null || subtrahendList == null ) {
			return retList;
		}
		for ( int i = 0; i < minuendList.size(); i++ ) {
			retList.add( minuendList.get( i ) );
		}

		for ( int i = 0; i < subtrahendList.size(); i++ ) {
			if ( retList.contains( subtrahendList.get( i ) ) ) {
				Trace.out( "Removing " + subtrahendList.get( i ) );
				retList.remove( subtrahendList.get( i ) );
			}
		}
		return retList;
	}
	/**
	 * the method returns disk group name from path and if an exception caught while
	 * manipulating the string, the original path is sent back.
	 * @param fileLocation string object with file Location.
	 * @return disk group name with "+" prepended (omf path) or the original file
	 * 			location is sent back.
	 */
	public static String getOMFPathFromFileLocation( String fileLocation ) {
		// Only ASM paths are reduced to their disk group name; any other path, or a failure during
		// extraction, returns the input unchanged.
		if ( fileLocation == null || fileLocation.trim().length() <= 0 ) {
			return fileLocation;
		}
		if ( ASMUtils.isASMPath( fileLocation ) ) {
			try {
				return ASMUtils.extractDiskGroupName( fileLocation, true );
			} catch ( Exception e ) {
				Trace.out( "Exception while retrieving disk group name from : " + fileLocation );
				return fileLocation;
			}
		}
		return fileLocation;
	}

   public static String[] getStringArray(String str, String delim)
   {
	   // Returns null, not an empty array, for a null or empty input string.
	   String[] ret = null;
   
	   if (str != null && str.length()>0)
	   {
		   StringTokenizer tok = new StringTokenizer(str, delim);

		   if ( tok != null )
		   {
			   int numTokens = tok.countTokens();
			   // The array is sized before empty tokens are filtered, so any skipped token leaves
			   // a trailing null slot. StringTokenizer never returns empty tokens, which keeps
			   // this from happening in practice.
			   ret = new String[numTokens];
			   String str1; int i= 0;
	
			   while ( tok.hasMoreElements() )
			   {
				   if ( ( str1 = (String) tok.nextElement() ) != null && str1.length() > 0 )
				   {
					   str1 = str1.trim();
					   ret[i] = str1;
					   i++;
				   }
			   }
		   }
	   }

	   return ret;
   }

   public static String[] getStringArray(String str)
   {
	   return getStringArray(str,",");
   }
}
