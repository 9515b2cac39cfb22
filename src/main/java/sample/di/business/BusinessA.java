/*
 * Prints its class name, reads the pet with id 1 through the PetMapper selectPet statement on the
 * shared session, prints the pet's name when one is found, and returns 0.
 */
package sample.di.business;

import org.apache.ibatis.session.SqlSession;

import sample.di.business.domain.Pet;
import sample.di.util.Parameter;

public class BusinessA implements Business {

    @Override
    public int doExecute(Parameter parameter) {
        System.out.println(this.getClass().getSimpleName());
        
        SqlSession sqlSession = parameter.getSqlSession();
         
        // クエリ１
        Pet pet = sqlSession.selectOne("sample.dao.PetMapper.selectPet", 1);
        if (pet != null) {
            System.out.println(pet.getPetName());
        }
        
        return 0;
    }
}
